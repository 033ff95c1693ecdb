/*
 * Zero-argument Kotlin function that, when invoked, sends a back press to the checkout fragment's
 * host activity and returns Unit.
 */
package app.home;

public final class BackPressAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CheckoutFragment fragment;

    public BackPressAction(CheckoutFragment checkoutFragment) {
        super(0);
        this.fragment = checkoutFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.requireActivity().onBackPressed();
        return kotlin.Unit.INSTANCE;
    }
}
