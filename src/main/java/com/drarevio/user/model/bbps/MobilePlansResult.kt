/*
 * Response holder with data, message and status; unlike its sibling models, it is not
 * Serializable.
 */
package com.drarevio.user.model.bbps

data class MobilePlansResult (
    val data: PlanItem1Array,
    val message : String,
    val status : Int
)
