/*
 * Holds three read-only strings (id, title, status) in a serializable data class.
 */
package com.drarevio.user.model

import java.io.Serializable

data class TicketData(val id: String, val title: String, val status: String): Serializable
