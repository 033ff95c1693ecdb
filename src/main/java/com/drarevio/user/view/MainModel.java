/*
 * Holds main-screen state: the stored user, an unread-notification count and a bottom-menu adapter
 * filled from the menu.json asset. It also saves location coordinates into the session store.
 */
package com.drarevio.user.view;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.reflect.TypeToken;
import com.drarevio.user.model.BottomMenu;
import com.drarevio.user.model.User;

import java.util.ArrayList;

import app.session.SessionStore;

import app.adapter.MultiTypeAdapter;

import app.ui.ConstantsKt;

public final class MainModel extends AndroidViewModel {

    public final MultiTypeAdapter menuAdapter = new MultiTypeAdapter(this, 1);
    public final SessionStore sessionStore = new SessionStore(11);

    public User user = sessionStore.getUser();
    /**
     * Read once at construction from the "NOTI_COUNT" preference, defaulting to 0 when the key is
     * absent.
     */
    public int notiCount = ((SharedPreferences) sessionStore.preferences).getInt("NOTI_COUNT", 0);

    public MainModel(Application app) {
        super(app);
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        // The token value itself is ignored; a successful fetch only reloads the user from the
        // session store, possibly after the constructor has returned.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> user = sessionStore.getUser());
        user = sessionStore.getUser();
        ArrayList<BottomMenu> menu = new ArrayList<>();
        String json = ConstantsKt.readAssetText("menu.json");
        // Empty asset text leaves the menu as an empty list instead of passing it to Gson.
        if (json.length() > 0) {
            menu = ConstantsKt.gson.fromJson(json, new TypeToken<ArrayList<BottomMenu>>(){}.getType());
        }
        menuAdapter.setSelectedPosition(1);
        menuAdapter.updateItems(new ArrayList<>(menu));
    }

    public final void updateLocation(double latitude, double longitude) {
        // Coordinates are stored as strings: 12.97 and 77.59 become "12.97" and "77.59" under the
        // keys "latitude" and "longitude".
        sessionStore.put("latitude", String.valueOf(latitude));
        sessionStore.put("longitude", String.valueOf(longitude));
        Log.d("Brightwave", "Lat-Long " + latitude + "," + longitude);
    }
}
