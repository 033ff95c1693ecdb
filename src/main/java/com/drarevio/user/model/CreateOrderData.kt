/*
 * Immutable, serializable holder for an order's amount and three identifier strings.
 */
package com.drarevio.user.model

import java.io.Serializable

data class CreateOrderData(
    val amount: String,
    val iniId: String,
    val order_id: String,
    val orderid: String
) : Serializable
