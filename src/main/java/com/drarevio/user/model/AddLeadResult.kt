/*
 * Holds a LeadData payload alongside a message and integer status.
 */
package com.drarevio.user.model

import java.io.Serializable

data class AddLeadResult(val data: LeadData,
                              val message: String,
                              val status: Int):Serializable
