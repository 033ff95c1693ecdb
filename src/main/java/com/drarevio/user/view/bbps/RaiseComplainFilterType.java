/*
 * A Gson type token for ArrayList<Rechcomplain>, so a JSON array deserializes into typed elements.
 */
package com.drarevio.user.view.bbps;

import com.google.gson.reflect.TypeToken;
import com.drarevio.user.model.Rechcomplain;

import java.util.ArrayList;

public final class RaiseComplainFilterType extends TypeToken<ArrayList<Rechcomplain>> {
}
