/*
 * Describes one item by id, name, image, type, display text and prices.
 */
package com.drarevio.user.model

import java.io.Serializable

/**
 * gst and sale_price are Doubles, while id is kept as a String.
 */
data class CartData(val displayeta: String,
                         val gst: Double,
                         val id: String,
                         val img: String,
                         val name: String,
                         val sale_price: Double,
                         val type: String):Serializable
