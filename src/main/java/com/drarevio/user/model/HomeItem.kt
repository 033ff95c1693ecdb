/*
 * Describes one home entry; only servicetype is mutable and nullable, and it defaults to an empty
 * string.
 */
package com.drarevio.user.model

import java.io.Serializable

data class HomeItem(
    val id: String,
    val name: String,
    val img: String,
    val type: String,
    var servicetype: String? = "",
) : Serializable
