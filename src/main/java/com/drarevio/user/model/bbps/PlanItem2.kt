/*
 * Holds one plan's amount, description, location, name, provider, talktime and validity, all as
 * strings, in one Serializable value.
 */
package com.drarevio.user.model.bbps

import java.io.Serializable

data class PlanItem2(
    val amount: String,
    val description: String,
    val locationName: String,
    val planName: String,
    val serviceProviderName: String,
    val talktime: String,
    val validity: String
) : Serializable
