/*
 * Serializable payment details where amount is text and only uid is var, so it alone can be
 * reassigned after construction.
 */
package com.drarevio.user.model.insurance

import java.io.Serializable

data class InsurancePayment(
    var uid: String,
    val amount: String,
    val canumber: String,
    val custname:String,
    val email:String,
    val mobile:String,
    val adData:Any,
    val bill_fetch:Any
) : Serializable
