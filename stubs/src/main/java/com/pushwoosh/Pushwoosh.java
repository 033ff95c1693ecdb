/*
 * STAND-IN for the Pushwoosh SDK (com.pushwoosh:pushwoosh), which is not served on Maven Central.
 * Only the members the app calls. No push service is contacted: the ids, the registration state and
 * the tags are kept in memory, and sendTags answers its callback with a "not available" failure.
 */
package com.pushwoosh;

import android.util.Log;

import com.pushwoosh.exception.PushwooshException;
import com.pushwoosh.function.Callback;
import com.pushwoosh.function.Result;
import com.pushwoosh.tags.TagsBundle;

import java.util.LinkedHashMap;
import java.util.Map;

public class Pushwoosh {
    private static final String TAG = "Pushwoosh";
    private static final Pushwoosh INSTANCE = new Pushwoosh();

    private String senderId;
    private String appId;
    private String userId;
    private boolean registered;
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public static Pushwoosh getInstance() {
        return INSTANCE;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getAppId() {
        return appId;
    }

    public void registerForPushNotifications() {
        registered = true;
        Log.d(TAG, "registerForPushNotifications: no push service in this build (app " + appId + ")");
    }

    public void unregisterForPushNotifications() {
        registered = false;
        tags.clear();
        Log.d(TAG, "unregisterForPushNotifications");
    }

    public boolean isRegistered() {
        return registered;
    }

    public Map<String, Object> getTags() {
        return tags;
    }

    public void sendTags(TagsBundle tagsBundle, Callback<Void, PushwooshException> callback) {
        tags.putAll(tagsBundle.getMap());
        if (callback != null) {
            callback.process(Result.fromException(new PushwooshException("Push service not available in this build")));
        }
    }
}
