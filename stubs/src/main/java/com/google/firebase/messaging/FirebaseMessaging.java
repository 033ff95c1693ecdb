/*
 * STAND-IN for Firebase Cloud Messaging (com.google.firebase:firebase-messaging). The served 22.0.0 needs a
 * FirebaseApp configured for a real Firebase project and Google's push servers, neither of which can be had
 * here. Only the members the app calls: getToken() fails as a device without push service does.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
