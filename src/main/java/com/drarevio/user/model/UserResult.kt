/*
 * A status, its message and one User profile in one response.
 */
package com.drarevio.user.model

import java.io.Serializable

data class UserResult(
    val status: Int,
    val message: String,
    val data: User
) : Serializable
