/*
 * Callback for a wishlist API response on the product info screen. When the screen's views still
 * exist, it re-enables the wishlist control. On status 0 it also clears the fragment's wishlistId
 * and resets the icon to the wishlist drawable.
 */
package app.home;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import app.ids.ResourceIds;
import com.drarevio.user.R;
import com.drarevio.user.model.ApiResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WishlistResponseHandler extends Lambda<Unit> implements Function1<Object, Unit> {
   public final ProductInfoFragment fragment;

    @Override
    public final Unit invoke(Object any) {
        ApiResponse response = (ApiResponse) any;
        Intrinsics.checkNotNullParameter(response, "it");
   
        int i = ResourceIds.mainLayout;
        ProductInfoFragment fragment = this.fragment;
        // the view may already be destroyed when the response arrives
        if (((NestedScrollView) fragment.findCachedView(i)) != null) {
            ((LinearLayout) fragment.findCachedView(ResourceIds.wishlistClick)).setEnabled(true);
            // Any other status leaves wishlistId and the icon as they were.
            if (response.getStatus() == 0) {
                 fragment.wishlistId = "";
                ((ImageView) fragment.findCachedView(ResourceIds.wishlistIcon)).setImageResource(R.drawable.wishlist);
            }
        }
        return Unit.INSTANCE;
    }

    public WishlistResponseHandler(ProductInfoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
