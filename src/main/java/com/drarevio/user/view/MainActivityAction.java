/*
 * A Kotlin function object with no arguments, which asks the MainActivity it holds to open the
 * Play Store when invoked and then returns Unit.
 */
package com.drarevio.user.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainActivityAction extends Lambda implements Function0 {
    public final MainActivity activity;

    public MainActivityAction(MainActivity activity1) {
        super(0);
        this.activity = activity1;
    }

    @Override
    public final Object invoke() {
        this.activity.openPlayStore();
        return Unit.INSTANCE;
    }
}
