/*
 * Wraps a list of ProItem entries with a message and an integer status.
 */
package com.drarevio.user.model

import java.io.Serializable

data class ProductsResult(
    val data: ArrayList<ProItem>,
    val message: String,
    val status: Int
): Serializable
