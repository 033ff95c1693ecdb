/*
 * Five non-null strings for each reply, Java-serializable.
 */
package com.drarevio.user.model

import java.io.Serializable

/**
 * message_dt stays a raw String; no date parsing happens here.
 */
data class TicketReplies(val message: String,
                         val message_dt: String,
                         val reply_id: String,
                         val attachment: String,
                         val replytype: String
) : Serializable
