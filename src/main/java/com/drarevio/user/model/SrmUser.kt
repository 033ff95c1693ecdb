/*
 * Holds three non-null strings (mobile, name, profilephoto) and is Java-serializable.
 */
package com.drarevio.user.model

import java.io.Serializable

data class SrmUser(
    val mobile: String,
    val name: String,
    val profilephoto: String
) : Serializable {
}
