/*
 * Holds one order's detail fields as immutable values; invoice is the only nullable field.
 */
package com.drarevio.user.model

data class OrderDetailData(

  val eta: String,
	val gst: String,
	val id: String,
	val img: String,
	val name: String,
	val order_date: String,
	val order_num: String,
	val order_status: String,
    val invoice: String?,
	val orderview: Orderview,
	val sale_price: String,
	val total_price: String
)
