/*
 * Holds one invite option as four immutable String fields: id, name, type and des.
 */
package com.drarevio.user.model

import java.io.Serializable

data class InviteType(
    val id: String,
    val name: String,
    val type: String,
    val des: String
) : Serializable
