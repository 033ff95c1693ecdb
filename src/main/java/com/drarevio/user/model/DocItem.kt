/*
 * Holds ids, name and file strings in var fields, so each can be reassigned after creation.
 */
package com.drarevio.user.model

import java.io.Serializable

data class DocItem(var ids:String, var name:String, var file:String) :Serializable
