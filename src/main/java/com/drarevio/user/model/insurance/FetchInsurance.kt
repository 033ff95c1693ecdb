/*
 * Serializable bill-fetch result with amounts, part-payment flag, due date and status; adData and
 * bill_fetch accept any type.
 */
package com.drarevio.user.model.insurance

import java.io.Serializable

data class FetchInsurance(
    val amount: Double,
    val maxBillAmount: Double,
    val acceptPartPay: Boolean,
    val duedate: String,
    val message: String,
    val name: String,
    val status: Int,
    val adData:Any,
    val bill_fetch:Any
) : Serializable
