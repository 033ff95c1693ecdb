/*
 * Pairs an id with a name, both strings, and is Java-serializable.
 */
package com.drarevio.user.model

import java.io.Serializable

data class ProItem(
    val id: String,
    val name: String
): Serializable
