/*
 * Wraps a nullable SrmUser together with a message string and an integer status.
 */
package com.drarevio.user.model

import java.io.Serializable

data class SrmResult(val data: SrmUser?, val message: String, val status: Int) : Serializable {
}
