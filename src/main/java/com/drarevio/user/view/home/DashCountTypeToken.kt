/*
 * Gson type token that carries the DashCount type for deserialisation.
 */
package com.drarevio.user.view.home

import com.google.gson.reflect.TypeToken
import com.drarevio.user.model.DashCount

class DashCountTypeToken : TypeToken<DashCount>() {
}
