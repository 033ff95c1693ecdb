/*
 * Holds an id and a name; data-class equality compares both fields.
 */
package com.drarevio.user.model

import java.io.Serializable

data class TicketFilter(val id: String, val name: String): Serializable
