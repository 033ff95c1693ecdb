/*
 * Pairs a status and message with a DashCount payload.
 */
package com.drarevio.user.model

import java.io.Serializable

data class DashResult(
    val status: Int,
    val message: String,
    val data: DashCount
):Serializable {
    /**
     * Gives the same text as the generated data-class form; data prints through DashCount's own
     * toString.
     */
    override fun toString(): String {
        return "DashResult(status=$status, message=$message, data=$data)"
    }
}
