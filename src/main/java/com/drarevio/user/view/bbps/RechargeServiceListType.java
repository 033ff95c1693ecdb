/*
 * A Gson type token for ArrayList<RechargeServiceItem>, which lets a JSON array deserialize into
 * typed list elements.
 */
package com.drarevio.user.view.bbps;

import com.google.gson.reflect.TypeToken;
import com.drarevio.user.model.RechargeServiceItem;

import java.util.ArrayList;

public final class RechargeServiceListType extends TypeToken<ArrayList<RechargeServiceItem>> {
}
