/*
 * Groups eight strings, among them order, pay and transaction ids, a token and a callback URL,
 * into one value.
 */
package com.drarevio.user.model.insurance

import java.io.Serializable

data class CreateInsurance(
    val amount: String,
    val callbackUrl: String,
    val environment: String,
    val mid: String,
    val orderid: String,
    val payid: String,
    val token: String,
    val txnid: String
) : Serializable
