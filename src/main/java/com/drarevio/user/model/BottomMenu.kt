/*
 * Holds an integer id with a name and an icon string.
 */
package com.drarevio.user.model

import java.io.Serializable

data class BottomMenu(val id: Int,
                           val name: String,
                           val icon: String): Serializable
