/*
 * Applies a home screen result. The result first goes to the fragment's model whatever its status.
 * On status 0, each service section is shown or hidden by whether its list has items, and the free
 * GST registration card also gets a click dispatcher that carries its list and the fragment. A
 * combined design header is shown while at least one of the four design-related lists has items.
 */
package app.home;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.drarevio.user.model.HomeItem;
import com.drarevio.user.model.HomeResult;
import com.drarevio.user.utils.CornorLinearLayout;

import java.util.ArrayList;

import app.clicks.ClickDispatcher;
import app.ids.ResourceIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeResultHandler extends Lambda<Unit> implements Function1<HomeResult, Unit> {

    public final HomeFragment fragment;

    public HomeResultHandler(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Unit invoke(HomeResult homeResult) {
        Intrinsics.checkNotNullParameter(homeResult, "it");
        // The model update runs before the status check, so a result with a nonzero status still
        // reaches the model.
        fragment.getModel().applyHomeResult(homeResult);
        if (homeResult.getStatus() == 0) {
            ArrayList<HomeItem> freeGstReg = homeResult.getFree_gst_registration();
            ArrayList<HomeItem> loan = homeResult.getLoan();
            ArrayList<HomeItem> accountOpen = homeResult.getAccountopen();
            ArrayList<HomeItem> recent = homeResult.getRecent();
            homeResult.getRecharge_bills();
            ArrayList<HomeItem> graphics = homeResult.getGraphicdesign();
            ArrayList<HomeItem> localmarket = homeResult.getLocalmarketing();
            ArrayList<HomeItem> webappdev = homeResult.getWebappdevelopment();
            ArrayList<HomeItem> sellersetup = homeResult.getSellersetup();
            ArrayList<HomeItem> insurance = homeResult.getInsurance_service();

            // z starts true and is cleared only when all four design lists are empty; it then sets
            // the header's visibility below.
            boolean z = true;
            if (!freeGstReg.isEmpty()) {
                ((MaterialCardView) fragment.findCachedView(ResourceIds.freeRegClick)).setVisibility(0);
                ((MaterialCardView) fragment.findCachedView(ResourceIds.freeRegClick)).setOnClickListener(new ClickDispatcher(0x11, freeGstReg, fragment));
            }
            else {
                ((MaterialCardView) fragment.findCachedView(ResourceIds.freeRegClick)).setVisibility(0x8);
            }
            ((CornorLinearLayout) fragment.findCachedView(ResourceIds.linLoan)).setVisibility(!loan.isEmpty() ? 0 : 0x8);
            ((CornorLinearLayout) fragment.findCachedView(ResourceIds.openabnkac)).setVisibility(!accountOpen.isEmpty() ? 0 : 0x8);
            ((CornorLinearLayout) fragment.findCachedView(ResourceIds.lininsurance)).setVisibility(!insurance.isEmpty() ? 0 : 0x8);
            ((CornorLinearLayout) fragment.findCachedView(ResourceIds.topservices)).setVisibility(!recent.isEmpty() ? 0 : 0x8);
            ((RelativeLayout) fragment.findCachedView(ResourceIds.lingraphic)).setVisibility(!graphics.isEmpty() ? 0 : 0x8);
            ((CornorLinearLayout) fragment.findCachedView(ResourceIds.linmarketing)).setVisibility(!localmarket.isEmpty() ? 0 : 0x8);
            ((CornorLinearLayout) fragment.findCachedView(ResourceIds.linwebapp)).setVisibility(!webappdev.isEmpty() ? 0 : 0x8);
            ((CornorLinearLayout) fragment.findCachedView(ResourceIds.linsellersetup)).setVisibility(!sellersetup.isEmpty() ? 0 : 0x8);
            TextView designHeader = (TextView) fragment.findCachedView(ResourceIds.design_Header);
            // The design header is shown while any design service list has items
            if (graphics.isEmpty() && webappdev.isEmpty() && localmarket.isEmpty() && sellersetup.isEmpty()) {z = false;}
            // Example: if only the web and app development list has items, z stays true and the
            // header shows. If all four lists are empty, z becomes false and the header is gone.
            designHeader.setVisibility(!z ? 0x8 : 0);
        }
        return Unit.INSTANCE;
    }
}
