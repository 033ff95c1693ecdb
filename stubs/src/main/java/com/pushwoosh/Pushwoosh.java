/*
 * STAND-IN for the Pushwoosh SDK (com.pushwoosh:pushwoosh), which is not served on Maven Central.
 * Only the members the app calls. No push service is contacted: the ids, the registration state and
 * the tags are kept in memory, and sendTags answers its callback with a "not available" failure.
 */
package com.pushwoosh;

import android.content.Context;
import android.content.Intent;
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

    /** The extra of the opened activity's intent that carries the push payload (JSON), as the SDK delivers it. */
    public static final String PUSH_RECEIVE_EVENT = "PUSH_RECEIVE_EVENT";

    /**
     * What the SDK does when the user taps a push: starts the app's activity for the "<package>.MESSAGE"
     * action with the payload under PUSH_RECEIVE_EVENT. No push arrives in this build, so only a caller
     * that holds a payload (a test) calls this.
     */
    public void openNotification(Context context, String payload) {
        context.startActivity(new Intent(context.getPackageName() + ".MESSAGE").setPackage(context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(PUSH_RECEIVE_EVENT, payload));
    }

    public void sendTags(TagsBundle tagsBundle, Callback<Void, PushwooshException> callback) {
        tags.putAll(tagsBundle.getMap());
        if (callback != null) {
            callback.process(Result.fromException(new PushwooshException("Push service not available in this build")));
        }
    }
}
