/*
 * Holds one entry's fields; only status is mutable, and unlike its sibling models it is not
 * Serializable.
 */
package com.drarevio.user.model

data class PushItem(
    val create_dt: String,
    val id: String,
    val message: String,
    var status: Int,
    val type: String,
    val type_id: String,
    val type_status: String
)
