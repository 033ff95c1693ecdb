/*
 * Wraps a status code and message text around one CreateOrderData payload.
 */
package com.drarevio.user.model

import java.io.Serializable

data class CreateOrderResult(
    val data: CreateOrderData,
    val message: String,
    val status: Int
) : Serializable
