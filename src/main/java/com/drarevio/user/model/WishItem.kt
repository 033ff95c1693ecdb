package com.drarevio.user.model

import java.io.Serializable

/**
 * One wishlist row: id is the wishlist entry (used to remove it), productid the product it
 * points at (used to open it).
 */
data class WishItem(
    val id: String,
    val productid: String,
    val name: String,
    val img: String,
    val sale_price: String,
    val type: String,
    val servicetype: String?
) : Serializable
