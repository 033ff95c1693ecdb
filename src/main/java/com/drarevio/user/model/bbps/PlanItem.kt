/*
 * Pairs a name with its PlanItem2Array data and is serializable as one object.
 */
package com.drarevio.user.model.bbps

import java.io.Serializable

data class PlanItem(
    val name:String,
    val data:PlanItem2Array
):Serializable{

}
