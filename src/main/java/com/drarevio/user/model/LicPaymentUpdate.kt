/*
 * Serializable result with an int status, a message and an invoice that may be null.
 */
package com.drarevio.user.model

import java.io.Serializable

data class LicPaymentUpdate(
        val status:Int,
        val message: String,
        val invoice:String?
) : Serializable {
    override fun toString(): String {
        return "LicPaymentUpdate(status=$status, message=$message, invoice=$invoice)"
    }
}
