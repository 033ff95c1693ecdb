/*
 * Pairs a name with a price that is stored as a String, not a number.
 */
package com.drarevio.user.model

import java.io.Serializable

data class SubProductItem(val name: String, val price: String) : Serializable
