/*
 * Wraps a BillerDetail with a message and an integer status, and is itself not Serializable.
 */
package com.drarevio.user.model.bbps

data class BillerDetailsResult(
    val biller: BillerDetail,
    val message: String,
    val status: Int) {
}
