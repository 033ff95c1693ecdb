package com.drarevio.user.model

import java.io.Serializable
import java.util.ArrayList

/**
 * One ticket with its conversation, as ticketdetail returns it.
 */
data class TicketResult(
    val status: Int,
    val message: String,
    val data: TicketItem,
    val replies: ArrayList<TicketReplies>
) : Serializable
