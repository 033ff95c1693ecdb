/*
 * Holds a contact's name, mobile string and an integer color.
 */
package com.drarevio.user.model

import java.io.Serializable

data class ContactItem(val name: String,
                            val mobile:String,
                            val color: Int): Serializable
