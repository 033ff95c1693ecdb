/*
 * Click listener shared by the product info dialogs, where actionId picks one of three actions and
 * each one first dismisses the dialog. Action 0 sets the product loading flag and launches a
 * coroutine in the model's viewModelScope that sends the stored user id, with AddLeadHandler
 * receiving the result. Action 1 goes back. Any other id disables the wishlist row and launches a
 * delete coroutine with the user id and the fragment's wishlistId, with WishlistResponseHandler
 * receiving the result.
 */
package app.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelKt;
import com.google.gson.JsonObject;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// Handles the buttons of the product info dialogs; actionId picks the action.
public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * 0 means submit the request, 1 means go back, and every other value means remove from the
     * wishlist.
     */
    public final int actionId;
    public final android.app.Dialog dialog;
    public final app.home.ProductInfoFragment fragment;

    @Override
    public final void onClick(android.view.View view) {
        android.app.Dialog dialog;
        android.app.Dialog dialog2;
        app.home.ProductInfoFragment this$0 = this.fragment;
        switch (actionId) {
            case 0:
                dialog = this.dialog;
                int i = app.home.ProductInfoFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                dialog.dismiss();
                JsonObject requestParams = new JsonObject();
                app.home.ProductInfoModel model = this$0.getModel();
                app.home.AddLeadHandler addLeadHandler = new app.home.AddLeadHandler(this$0);
                // The flag is set before the launch, so observers of productLoading show progress
                // before the request starts.
                model.getProductLoading().setValue(Boolean.TRUE);
                // The user id is read from preferences at click time; the request body carries
                // only this uid property.
                requestParams.addProperty("uid", model.getPreferences().getString("user_id"));
                // Because the coroutine belongs to viewModelScope, it is cancelled when the
                // ProductInfoModel is cleared, not when the dialog or the fragment view goes away.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> CustomOrderPaymentContinuationKt.customOrderPaymentContinuation(requestParams, model, addLeadHandler, cont));
                return;
            case 1:
                dialog2 = this.dialog;
                int i2 = app.home.ProductInfoFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                dialog2.dismiss();
                // The dialog is dismissed before the back press, so it does not outlive the screen
                // that opened it.
                this$0.requireActivity().onBackPressed();
                return;
            default:
                dialog2 = this.dialog;
                int i3 = app.home.ProductInfoFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                dialog2.dismiss();
                ((LinearLayout) this$0.findCachedView(app.ids.ResourceIds.wishlistClick)).setEnabled(false);
                app.home.ProductInfoModel model2 = this$0.getModel();
                String str = this$0.wishlistId;
                app.home.WishlistResponseHandler wishlistResponseHandler = new app.home.WishlistResponseHandler(this$0);
                // A null wishlistId makes this check throw before any request body is built.
                Intrinsics.checkNotNullParameter(str, "id");
                JsonObject requestParams2 = new JsonObject();
                requestParams2.addProperty("uid", model2.getPreferences().getString("user_id"));
                requestParams2.addProperty("wishlistid", str);
                // This path sets emailLoading rather than productLoading, so its progress shows
                // through a different observer from the action 0 request.
                model2.getEmailLoading().setValue(Boolean.TRUE);
                BuildersKt.launch(ViewModelKt.getViewModelScope(model2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> DeleteWishlistContinuationKt.deleteWishlist(requestParams2, model2, wishlistResponseHandler, cont));
                return;
        }
    }

    public DialogActionClickListener(android.app.Dialog dialog, app.home.ProductInfoFragment productInfoFragment, int i) {
        this.actionId = i;
        this.dialog = dialog;
        this.fragment = productInfoFragment;
    }
}
