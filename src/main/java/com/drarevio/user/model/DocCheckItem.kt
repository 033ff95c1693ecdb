/*
 * Immutable, serializable record of an integer id with name and icon strings.
 */
package com.drarevio.user.model

import java.io.Serializable

data class DocCheckItem(val id:Int,val name:String,val icon:String) :Serializable
