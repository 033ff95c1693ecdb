/*
 * Carries only an integer status and a message, with no payload.
 */
package com.drarevio.user.model

import java.io.Serializable

data class ApiResponse(val status: Int, val message:String): Serializable
