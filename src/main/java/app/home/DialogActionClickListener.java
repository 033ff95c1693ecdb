package app.home;

import android.view.View;
import android.widget.LinearLayout;

import app.network.RequestParams;
import kotlin.jvm.internal.Intrinsics;

// Handles the buttons of the product info dialogs; actionId picks the action.
public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch: 0 adds a lead, 1 goes back, and every other value deletes the
     * wishlist entry.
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
                // Each branch dismisses the dialog first, so it is closed before any request
                // starts or the screen changes.
                dialog.dismiss();
                RequestParams requestParams = new RequestParams();
                app.home.ProductInfoModel model = this$0.getModel();
                app.home.AddLeadHandler addLeadHandler = new app.home.AddLeadHandler(this$0);
                // The product loading flag is raised before the request is launched. The uid is
                // read from preferences under "user_id".
                model.productLoading.i(Boolean.TRUE);
                requestParams.put("uid", model.preferences.getString("user_id"));
                v6.a_2.B(l4.a_2.T(model), null, new app.home.CustomOrderPaymentContinuation(requestParams, model, null, addLeadHandler), 3);
                return;
            case 1:
                dialog2 = this.dialog;
                int i2 = app.home.ProductInfoFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                dialog2.dismiss();
                this$0.U().onBackPressed();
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
                // The wishlist id must be non-null. A null id throws here, before any request is
                // built.
                Intrinsics.checkNotNullParameter(str, "id");
                RequestParams requestParams2 = new RequestParams();
                requestParams2.put("uid", model2.preferences.getString("user_id"));
                requestParams2.put("wishlistid", str);
                // Deletion reports progress through emailLoading, and WishlistResponseHandler
                // receives the result.
                model2.emailLoading.i(Boolean.TRUE);
                v6.a_2.B(l4.a_2.T(model2), null, new DeleteWishlistContinuation(requestParams2, model2, null, wishlistResponseHandler), 3);
                return;
        }
    }

    /**
     * actionId is stored as given, so any value other than 0 or 1 takes the wishlist-delete
     * branch.
     */
    public DialogActionClickListener(android.app.Dialog dialog, app.home.ProductInfoFragment productInfoFragment, int i) {
        this.actionId = i;
        this.dialog = dialog;
        this.fragment = productInfoFragment;
    }
}
