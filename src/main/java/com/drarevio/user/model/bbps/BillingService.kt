/*
 * Holds one bill-payment record as immutable fields; every field is non-null, with iscomplaint and
 * txn_status stored as integers rather than strings.
 */
package com.drarevio.user.model.bbps

import java.io.Serializable

data class BillingService(
    val amount: String,
    val billdate: String,
    val canumber: String,
    val custname: String,
    val icon: String,
    val operatorname: String,
    val service_status: String,
    val status: String,
    val txn_dt: String,
    val txnid: String,
    val receipt:String,
    val color:String,
    val iscomplaint:Int,
    val txn_status:Int

) : Serializable
