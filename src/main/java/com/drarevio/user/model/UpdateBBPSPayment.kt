package com.drarevio.user.model

import java.io.Serializable

/**
 * Answer of updateBBPSPayment: an empty or missing invoice means the payment was not recorded
 * and message says why.
 */
data class UpdateBBPSPayment(
    val status: Int,
    val message: String,
    val invoice: String?
) : Serializable
