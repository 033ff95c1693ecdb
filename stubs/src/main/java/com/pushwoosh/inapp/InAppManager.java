/*
 * STAND-IN for the Pushwoosh SDK's com.pushwoosh.inapp.InAppManager (SDK not served on Maven
 * Central). postEvent only logs the event: no in-app service is contacted.
 */
package com.pushwoosh.inapp;

import android.util.Log;

import com.pushwoosh.tags.TagsBundle;

public class InAppManager {
    private static final InAppManager INSTANCE = new InAppManager();

    public static InAppManager getInstance() {
        return INSTANCE;
    }

    public void postEvent(String event, TagsBundle attributes) {
        Log.d("Pushwoosh", "postEvent " + event + " " + (attributes != null ? attributes.getMap() : null));
    }
}
