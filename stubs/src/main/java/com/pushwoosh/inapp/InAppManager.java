/*
 * STAND-IN for the Pushwoosh SDK's com.pushwoosh.inapp.InAppManager (SDK not served on Maven
 * Central). postEvent only logs the event and keeps its name: no in-app service is contacted.
 */
package com.pushwoosh.inapp;

import android.util.Log;

import com.pushwoosh.tags.TagsBundle;

import java.util.ArrayList;
import java.util.List;

public class InAppManager {
    private static final InAppManager INSTANCE = new InAppManager();

    public static InAppManager getInstance() {
        return INSTANCE;
    }

    private final List<String> posted = new ArrayList<>();

    /** The names of the events posted so far, oldest first. */
    public List<String> getPostedEvents() {
        return posted;
    }

    public void postEvent(String event, TagsBundle attributes) {
        posted.add(event);
        Log.d("Pushwoosh", "postEvent " + event + " " + (attributes != null ? attributes.getMap() : null));
    }
}
