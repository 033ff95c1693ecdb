/*
 * Holds one order's summary fields, all as non-null strings including price, and implements
 * Serializable.
 */
package com.drarevio.user.model

import java.io.Serializable

data class OrderItem(

	val id: String,
	val name: String,
	val order_date: String,
	val order_num: String,
	val customer_name: String,
	val document_status: String,
	val img: String,
	val order_status: String,
	val price: String
) : Serializable
