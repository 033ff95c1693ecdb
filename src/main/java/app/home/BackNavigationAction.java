/*
 * Zero-argument callback that triggers a back press on the document fragment's host activity.
 * requireActivity throws if the fragment is detached when the callback runs.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackNavigationAction extends Lambda implements Function0 {
    public final DocumentFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }

    public BackNavigationAction(DocumentFragment documentFragment) {
        super(0);
        this.fragment = documentFragment;
    }
}
