/*
 * Nine non-null, read-only String fields in a Java-serializable data class.
 */
package com.drarevio.user.model

import java.io.Serializable

/**
 * Equality covers all nine fields, so two items with the same ticket_id but a different status are
 * unequal.
 */
data class TicketItem(
                      val id: String,
                      val create_dt: String,
                      val issue: String,
                      val status: String,
                      val subject: String,
                      val message: String,
                      val ticket_id: String,
                      val servicename: String,
                      val attachment: String) : Serializable
