/*
 * A status, its message and the wishlist rows of one response.
 */
package com.drarevio.user.model

import java.io.Serializable
import java.util.ArrayList

data class WishResult(
    val status: Int,
    val message: String,
    val data: ArrayList<WishItem>
) : Serializable
