package app.home;

public final class BackPressAction extends t9.h_2 implements s9.a_2 {
    public final CheckoutFragment fragment;

    public BackPressAction(CheckoutFragment checkoutFragment) {
        super(0);
        this.fragment = checkoutFragment;
    }

    @Override
    public final Object invoke() {
        // Unlike the back buttons in the click listeners, this one does not hide the keyboard
        // first.
        this.fragment.requireActivity().onBackPressed();
        return i9.h_2.a;
    }
}
