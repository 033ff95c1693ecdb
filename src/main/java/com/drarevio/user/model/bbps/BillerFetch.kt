/*
 * Holds a fetched bill and its dues; only inputValue is var and nullable, so it can be set after
 * construction.
 */
package com.drarevio.user.model.bbps

import java.io.Serializable

data class BillerFetch(
    val status: Int,
    val message: String,
    val billerDetail: BillDetail,
    val ccf: String,
    val dues: String,
    val requestId: String,
    var inputValue:InputValues?) : Serializable{
}
