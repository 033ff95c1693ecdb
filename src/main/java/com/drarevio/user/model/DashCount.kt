/*
 * Carries three integer counts, recent_order, message and recent_ticket, as one serializable
 * value.
 */
package com.drarevio.user.model

import java.io.Serializable

data class DashCount(
    val recent_order: Int,
    val message: Int,
    val recent_ticket: Int
):Serializable
