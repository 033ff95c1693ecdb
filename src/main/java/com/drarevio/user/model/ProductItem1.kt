/*
 * Names a group and lists its ProductItem2 entries, which serialize along with it.
 */
package com.drarevio.user.model

import java.io.Serializable

data class ProductItem1(
        val name: String,
        val product: ArrayList<ProductItem2>
):Serializable
