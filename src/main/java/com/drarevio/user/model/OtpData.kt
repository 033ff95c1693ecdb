/*
 * Holds a session id and a user id, both strings, and is Java-serializable.
 */
package com.drarevio.user.model

import java.io.Serializable

data class OtpData(
    val session_id: String,
    val userid: String
): Serializable
