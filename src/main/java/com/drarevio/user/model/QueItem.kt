/*
 * Pairs an integer section with an op string, and data-class equality compares both fields.
 */
package com.drarevio.user.model

import java.io.Serializable

data class QueItem(val section:Int,val op:String):Serializable
