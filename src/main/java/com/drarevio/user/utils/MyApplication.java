/*
 * At process start, runs AppInitializer with this application, then publishes itself in the static
 * instance field.
 */
package com.drarevio.user.utils;

import android.app.Application;

import appinit.AppInitializer;

public final class MyApplication extends Application {

    public static MyApplication instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        AppInitializer.init(this);
        // Set after init returns, so instance is still null while init runs.
        instance = this;
    }
}
