/*
 * Wraps a single CartData with a message and integer status.
 */
package com.drarevio.user.model

import java.io.Serializable

data class CartDetailResult(val data: CartData,
                                 val message: String,
                                 val status: Int):Serializable
