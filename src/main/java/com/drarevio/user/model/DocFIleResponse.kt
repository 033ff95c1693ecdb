/*
 * Carries a status, a message, and one document's id, file and name strings.
 */
package com.drarevio.user.model

import java.io.Serializable

data class DocFIleResponse(
    val status:Int,
    val message:String,
    val document_id:String,
    val file:String,
    val name:String
) : Serializable
