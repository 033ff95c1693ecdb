/*
 * Callback that receives a wishlist result for a ProductInfoFragment. On success it shows the
 * message in a success alert, stores the returned id in wishlistId and switches the wishlist icon
 * to wishlist2. Otherwise it shows the message in a non-cancelable error dialog. Results that
 * arrive after the fragment has left the screen are dropped.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.DialogClickListener;
import app.ids.ResourceIds;
import app.ui.AlertDialogs;
import app.ui.ConstantsKt;

import com.drarevio.user.R;
import com.drarevio.user.model.CheckWishResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WishCheckHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ProductInfoFragment fragment;

    public WishCheckHandler(ProductInfoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        CheckWishResult checkWishResult = (CheckWishResult) obj;
        Intrinsics.checkNotNullParameter(checkWishResult, "it");
        int status = checkWishResult.getStatus();
        ProductInfoFragment productInfoFragment = this.fragment;
        // Late results are dropped when the fragment is no longer added or its view is gone,
        // because requireContext and the cached icon lookup below need both.
        if (!productInfoFragment.isAdded() || productInfoFragment.getView() == null) {
            return Unit.INSTANCE;
        }
        if (status == 0) {
            AlertDialogs.SuccessAlert.show2(productInfoFragment.requireContext(), checkWishResult.getMessage(), NoOpUnitActionTwo.INSTANCE);
            String id = checkWishResult.getId();
            // A null id on success throws here, before wishlistId or the icon changes.
            Intrinsics.checkNotNullParameter(id, "<set-?>");
            productInfoFragment.wishlistId = id;
            ((ImageView) productInfoFragment.findCachedView(ResourceIds.wishlistIcon)).setImageResource(R.drawable.wishlist2);
        } else {
            Context context = productInfoFragment.requireContext();
            String message = checkWishResult.getMessage();
            // Closing the error dialog runs NoOpUnitActionThree, so nothing in the fragment
            // changes on failure.
            NoOpUnitActionThree click = NoOpUnitActionThree.INSTANCE;
            Dialog dialog = ConstantsKt.createLoadingDialog(context, R.layout.alert_error_dialog);
            dialog.setCancelable(false);
            TextView messageView = (TextView) dialog.findViewById(R.id.msg);
            ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DialogClickListener(15, dialog, click));
            messageView.setText(ConstantsKt.fromHtml(message));
            dialog.show();
        }
        return Unit.INSTANCE;
    }
}
