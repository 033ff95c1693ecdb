/*
 * Pairs a key with a nullable value; both are immutable and serializable.
 */
package com.drarevio.user.model.bbps

import java.io.Serializable

data class InputValue(
    val key:String,
    val value:String?
):Serializable{}
