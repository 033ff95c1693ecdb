/*
 * Holds an id, a que string, an optional hint and an optional QueItem list, where null means that
 * part is absent.
 */
package com.drarevio.user.model

import java.io.Serializable
import java.util.ArrayList

data class QueArray(val id: Int,
                    val que: String,
                    val hint:String?,
                    val option: ArrayList<QueItem>?):Serializable
