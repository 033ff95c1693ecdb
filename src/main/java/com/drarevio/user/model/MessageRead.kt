/*
 * Serializable status and message plus an int count held in unreadmsg.
 */
package com.drarevio.user.model

import java.io.Serializable

data class MessageRead(val status:Int, val message: String, val unreadmsg:Int) : Serializable {
    override fun toString(): String {
        return "MessageRead(status=$status, message=$message, unreadmsg=$unreadmsg)"
    }
}
