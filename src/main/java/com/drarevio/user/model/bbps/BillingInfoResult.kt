/*
 * Wraps BillingData with a message and an integer status; Serializable, unlike
 * BillerDetailsResult.
 */
package com.drarevio.user.model.bbps

import java.io.Serializable

data class BillingInfoResult (
    val data: BillingData,
    val message: String,
    val status: Int
): Serializable
