/*
 * Wraps a single ProductData with an integer status and a message.
 */
package com.drarevio.user.model

import java.io.Serializable

data class ProductInfoResult(
    val status: Int,
    val message: String,
    val data: ProductData
):Serializable
