/*
 * Wraps a list of RecentOrdertem entries with a message and an integer status, and the items are
 * themselves Serializable.
 */
package com.drarevio.user.model

import java.io.Serializable
import java.util.ArrayList

data class RecentOrderResult(val data:ArrayList<RecentOrdertem>,
                             val message:String,
                             val status:Int):Serializable
