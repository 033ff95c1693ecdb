/*
 * Kotlin no-argument action that performs a back press on the given WebActivity and returns Unit.
 */
package app.ui2;

import com.drarevio.user.view.WebActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WebBackAction extends Lambda implements Function0 {

    public final WebActivity activity;

    public WebBackAction(final WebActivity webActivity) {
        super(0);
        this.activity = webActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
