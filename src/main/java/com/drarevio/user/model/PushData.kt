/*
 * Carries an id, event and invoice, each nullable, so any may be absent.
 */
package com.drarevio.user.model

import java.io.Serializable

data class PushData(
    val id: String?,
    val event: String?,
    val invoice: String?
): Serializable
