/*
 * Serializable pairing of a status code and message with the mobile and userid strings.
 */
package com.drarevio.user.model

import java.io.Serializable

data class LoginResult(
    val status: Int,
    val message: String,
    val mobile: String,
    val userid: String
) : Serializable {
    override fun toString(): String {
        return "LoginResult(status=$status, message=$message, mobile=$mobile, userid=$userid)"
    }
}
