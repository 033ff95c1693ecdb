/*
 * Serializable status and message wrapping one CommentData, whose own toString appears inside this
 * one's output.
 */
package com.drarevio.user.model

import java.io.Serializable

data class OrderActivityResult(
    val status: Int,
    val message: String,
    val data: CommentData
) : Serializable {
    override fun toString(): String {
        return "OrderActivityResult(status=$status, message=$message, data=$data)"
    }
}
