/*
 * Holds price, commission and category fields as strings; subproduct is the only nullable field,
 * so readers must check it.
 */
package com.drarevio.user.model

import java.io.Serializable

data class ProductItem2(
        val id:String,
        val type:String,
        val sale_price:String,
        val shop_commission:String,
        val subcategory:String,
        val subproduct: ArrayList<SubProductItem>?
):Serializable
