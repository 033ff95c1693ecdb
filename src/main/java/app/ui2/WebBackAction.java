package app.ui2;

import com.drarevio.user.view.WebActivity;

/**
 * Dialog action that leaves the web screen as if back were pressed.
 */
public final class WebBackAction extends t9.h_2 implements s9.a_2 {

    public final WebActivity activity;

    public WebBackAction(final WebActivity webActivity) {
        super(0);
        this.activity = webActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.onBackPressed();
        return i9.h_2.a;
    }
}
