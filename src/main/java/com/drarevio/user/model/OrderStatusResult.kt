/*
 * Pairs order status, remarks and attachment strings with a message and an integer status.
 */
package com.drarevio.user.model

data class OrderStatusResult(

	val message: String,
	val order_remarks: String,
	val attachment: String,
	val order_status: String,
	val status: Int
)
