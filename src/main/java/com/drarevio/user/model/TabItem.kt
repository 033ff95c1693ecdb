/*
 * The name is fixed, but count is a var and can change after construction.
 */
package com.drarevio.user.model

import java.io.Serializable

data class TabItem(val name: String, var count: Int) : Serializable
