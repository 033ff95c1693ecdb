/*
 * Only uid and billerId are required; txn_amount, requestId and requestdata default to null when
 * omitted.
 */
package com.drarevio.user.model.bbps

import java.io.Serializable

data class PaymentRequest (
    val uid: String,
    val billerId:String,
    val txn_amount:String?=null,
    val requestId:String?=null,
    val requestdata:InputValues?=null
) : Serializable{

}
