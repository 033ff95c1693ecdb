/*
 * Payment record in which UTR and ackno are nullable and the other strings are declared non-null.
 */
package com.drarevio.user.model.bbps

import java.io.Serializable

data class BillingPayment(
    val UTR: String?,
    val ackno: String?,
    val amount: String,
    val bank_name: String,
    val img: String
) : Serializable{

}
