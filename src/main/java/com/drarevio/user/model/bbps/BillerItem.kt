/*
 * Identifies one biller by id, image and name, all strings; Serializable.
 */
package com.drarevio.user.model.bbps

import java.io.Serializable

data class BillerItem(
    val blr_id: String,
    val blr_img: String,
    val blr_name: String
) : Serializable {}
