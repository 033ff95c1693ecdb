/*
 * Holds one product's price, type and text fields as strings, plus groups of ProductItem1;
 * serializing it also writes the nested lists.
 */
package com.drarevio.user.model

import java.io.Serializable

data class ProductData(
        val sale_price: String,
        val id: String,
        val type: String,
        val name: String,
        val description: String,
        val heading: String,
        val products: ArrayList<ProductItem1>
):Serializable
