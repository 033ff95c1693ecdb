/*
 * Stores a biller's id, name, image and number; last success, circle, name and input values may be
 * null.
 */
package com.drarevio.user.model.bbps

import java.io.Serializable

data class RecentPaid(
    val blr_id: String,
    val blr_name: String,
    val blr_img: String,
    val lastsuccess: String?,
    val circle: String?,
    val name: String?,
    val number: String,
    val inputParams: InputValues?
) : Serializable {
    fun getName_2(){
        return
    }
}
