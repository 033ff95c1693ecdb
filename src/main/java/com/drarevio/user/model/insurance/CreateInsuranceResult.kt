/*
 * Wraps a CreateInsurance with status and message; only posdata may be null.
 */
package com.drarevio.user.model.insurance

import java.io.Serializable

data class CreateInsuranceResult(
    val status: Int,
    val message: String,
    val posdata: String?,
    val data: CreateInsurance
) : Serializable
