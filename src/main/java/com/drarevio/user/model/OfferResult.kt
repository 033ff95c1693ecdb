/*
 * Serializable list of OfferItem with a message and int status.
 */
package com.drarevio.user.model

import java.io.Serializable
import java.util.ArrayList

data class OfferResult (
        val data:ArrayList<OfferItem>,
        val message:String,
        val status:Int) : Serializable
