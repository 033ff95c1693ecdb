/*
 * Carries two values typed Any, which callers must cast before use.
 */
package com.drarevio.user.model.insurance

import java.io.Serializable

data class AdData(
    val ad2: Any,
    val ad3: Any
): Serializable
