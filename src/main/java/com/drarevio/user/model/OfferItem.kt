/*
 * Serializable set of eight strings where only pid and type may be null.
 */
package com.drarevio.user.model

import java.io.Serializable

data class OfferItem(
        val id:String,
        val home_banner:String,
        val  banner:String,
        val  title:String,
        val url:String,
        val pid:String?,
        val type:String?,
        val description:String
) : Serializable
