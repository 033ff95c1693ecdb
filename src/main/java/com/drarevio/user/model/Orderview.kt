/*
 * Bundles a Status value with accompanying text as one immutable value.
 */
package com.drarevio.user.model

data class Orderview(
    val status: Status,
    val text: String
)
