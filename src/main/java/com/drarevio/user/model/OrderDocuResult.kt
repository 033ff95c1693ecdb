/*
 * Groups a list of document name strings, uploaded DocItem entries, status, reason and query text,
 * and an isupload flag, and implements Serializable.
 */
package com.drarevio.user.model

import java.io.Serializable

data class OrderDocuResult(

    val status: Int,
    val message: String,
    val servicename: String,
    val documenttype: String,
    val doclist: ArrayList<String>,
    val uploadedDoc: ArrayList<DocItem>,
    val documentstatus: String,
    val reason: String,
    val documentquery: String,
    val isupload: Boolean
) : Serializable
