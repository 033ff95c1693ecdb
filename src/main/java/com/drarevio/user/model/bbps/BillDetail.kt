/*
 * Carries a bill's customer name and dates as plain strings, and is Serializable.
 */
package com.drarevio.user.model.bbps

import java.io.Serializable

data class BillDetail(
    val customername: String,
    val billdate: String,
    val billnumber: String,
    val duedate: String
) : Serializable{

}
