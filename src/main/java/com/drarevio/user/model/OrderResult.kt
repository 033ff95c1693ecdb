/*
 * Wraps OrderData with a message and an integer status, and implements Serializable.
 */
package com.drarevio.user.model

import java.io.Serializable

data class OrderResult(

	val data: OrderData,
	val message: String,
	val status: Int
) : Serializable
