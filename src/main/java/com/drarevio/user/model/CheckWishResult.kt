/*
 * Holds status and message plus an id kept as a String.
 */
package com.drarevio.user.model

import java.io.Serializable

data class CheckWishResult( val status: Int,
                                val message: String,
                                val id: String):Serializable
