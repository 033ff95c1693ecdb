package app.ui2;

import android.app.Application;

import com.drarevio.user.model.ErrorAlert;

/**
 * View model for Payments holding three observable values: loading state, message text and error
 * alert.
 */
public final class PaymentsViewModel extends androidx.lifecycle.a_2 {

    public final androidx.lifecycle.r_2<Boolean> loading;
    public final androidx.lifecycle.r_2<String> message;
    public final androidx.lifecycle.r_2<ErrorAlert> alert;

    public PaymentsViewModel(final Application application) {
        super(application);
        final m1.f_2 store = new m1.f_2(11);
        this.loading = new androidx.lifecycle.r_2<>();
        this.message = new androidx.lifecycle.r_2<>();
        t9.g_2.c(store.h());
        this.alert = new androidx.lifecycle.r_2<>();
    }
}
