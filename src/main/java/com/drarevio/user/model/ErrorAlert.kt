/*
 * Plain status and message pair; unlike the other records here, it is not Serializable.
 */
package com.drarevio.user.model

data class ErrorAlert(
    val status:Int,
    val message:String
)
