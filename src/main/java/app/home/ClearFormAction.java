/*
 * Zero-argument action for the invite screen that first calls the fragment's tab-selection handler
 * and then empties the name, mobile and email inputs. It returns Unit so it fits where a Kotlin
 * Function0 is expected.
 */
package app.home;

import com.google.android.material.textfield.TextInputEditText;

import app.ids.ResourceIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearFormAction extends Lambda implements Function0 {
    public final InviteFragment fragment;

    public ClearFormAction(InviteFragment inviteFragment) {
        super(0);
        this.fragment = inviteFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.onTabSelected();
        ((TextInputEditText) fragment.findCachedView(ResourceIds.name)).setText("");
        ((TextInputEditText) fragment.findCachedView(ResourceIds.mobile)).setText("");
        ((TextInputEditText) fragment.findCachedView(ResourceIds.email)).setText("");
        return Unit.INSTANCE;
    }
}
