/*
 * Pairs an integer id with a name, and data-class equality compares both.
 */
package com.drarevio.user.model

import java.io.Serializable

data class Rechcomplain(val id: Int,
                        val name:String):Serializable
