/*
 * Carries a message, an integer status and a plain list of strings.
 */
package com.drarevio.user.model

import java.io.Serializable
import java.util.ArrayList

data class SelectType(val message:String,val status:Int,val data:ArrayList<String>):Serializable
