/*
 * Pairs a list of PushItem entries with a message and an integer status, and unlike its neighbours
 * is not marked Serializable.
 */
package com.drarevio.user.model

import java.util.ArrayList

data class PushNotiResult(val data:ArrayList<PushItem>,
                          val message:String,
                          val status:Int)
