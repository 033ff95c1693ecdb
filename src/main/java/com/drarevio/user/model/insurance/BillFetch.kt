/*
 * Holds fetched bill details: amounts and due date as strings, maxBillAmount as an Int, and flags
 * for part and full payment.
 */
package com.drarevio.user.model.insurance

import java.io.Serializable

data class BillFetch(
    val acceptPartPay: Boolean,
    val acceptPayment: Boolean,
    val billAmount: String,
    val billnetamount: String,
    val cellNumber: String,
    val dueDate: String,
    val maxBillAmount: Int,
    val userName: String
) : Serializable
