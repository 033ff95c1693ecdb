/*
 * Wraps one OrderDetailData with a message and an integer status code.
 */
package com.drarevio.user.model

data class OrderDetailResult(

	val data: OrderDetailData,
	val message: String,
	val status: Int
)
