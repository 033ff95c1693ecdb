/*
 * Holds a nullable event string and a nullable PushData payload, and is marked Java-serializable.
 */
package com.drarevio.user.model

import java.io.Serializable

data class PushNoti(val event:String?,
                    val userdata:PushData?):Serializable
