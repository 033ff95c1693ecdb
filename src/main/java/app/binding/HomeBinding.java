/*
 * Binds the home screen: a SwipeRefreshLayout root holding a header, a slider, shortcut cards and
 * eleven RecyclerViews whose adapters come from a HomeModel. bindViewModel stores the model and
 * sets bit 0 of dirtyFlags, and q0 sets the flags to 2. l0 snapshots the flags and, when either
 * bit is set, reads all eleven MultiTypeAdapter instances from the model and assigns them to the
 * lists. A full invalidation and a model change therefore lead to the same pass, and with no model
 * every list gets a null adapter. o0 only reports whether any flag is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.drarevio.user.R;
import com.drarevio.user.slider.SliderViewPager;
import com.drarevio.user.utils.CornorLinearLayout;
import com.drarevio.user.view.home.HomeModel;

import app.adapter.MultiTypeAdapter;

public final class HomeBinding extends HomeBaseBinding {
    public long dirtyFlags;
    /**
     * recyclerList1 to recyclerList11 are not listed by id in viewIdMap; they fill binding slots 1
     * to 11, but not in name order (see the constructor).
     */
    public final RecyclerView recyclerList1;
    public final RecyclerView recyclerList2;
    public final RecyclerView recyclerList3;
    public final RecyclerView recyclerList4;
    public final RecyclerView recyclerList5;
    public final RecyclerView recyclerList6;
    public final RecyclerView recyclerList7;
    public final RecyclerView recyclerList8;
    public final RecyclerView recyclerList9;
    public final RecyclerView recyclerList10;
    public final RecyclerView recyclerList11;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Ids take slots 12 to 38; with the root at 0 and the lists at 1 to 11 that makes the 39
        // slots passed to mapBindings.
        viewIdMap.put(R.id.mainLayout, 12);
        viewIdMap.put(R.id.headerLay, 13);
        viewIdMap.put(R.id.userImage, 14);
        viewIdMap.put(R.id.userNameLay, 15);
        viewIdMap.put(R.id.userName, 16);
        viewIdMap.put(R.id.srmImage, 17);
        viewIdMap.put(R.id.sliderImage, 18);
        viewIdMap.put(R.id.viewPager, 19);
        viewIdMap.put(R.id.recentOrderClick, 20);
        viewIdMap.put(R.id.recentOrder, 21);
        viewIdMap.put(R.id.recentTicketClick, 22);
        viewIdMap.put(R.id.recentTicket, 23);
        viewIdMap.put(R.id.topservices, 24);
        viewIdMap.put(R.id.freeRegClick, 25);
        viewIdMap.put(R.id.linrecharges, 26);
        viewIdMap.put(R.id.myBills, 27);
        viewIdMap.put(R.id.design_Header, 28);
        viewIdMap.put(R.id.lingraphic, 29);
        viewIdMap.put(R.id.zeroconv, 30);
        viewIdMap.put(R.id.lin, 31);
        viewIdMap.put(R.id.linmarketing, 32);
        viewIdMap.put(R.id.linwebapp, 33);
        viewIdMap.put(R.id.linsellersetup, 34);
        viewIdMap.put(R.id.docCheckList, 35);
        viewIdMap.put(R.id.lininsurance, 36);
        viewIdMap.put(R.id.openabnkac, 37);
        viewIdMap.put(R.id.linLoan, 38);
    }
    public HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, null, viewIdMap));
    }
    private HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] data) {
        super(bindingComponent, root, (SwipeRefreshLayout) data[0]);
        this.dirtyFlags = -1L;
        // Each cast expects the view type the layout has at that slot; a view of another type
        // there would throw ClassCastException during construction.
        TextView localMarketTxt = (TextView) data[28];
        MaterialCardView docCheckList = (MaterialCardView) data[35];
        MaterialCardView freeRegClick = (MaterialCardView) data[25];
        LinearLayout headerLay = (LinearLayout) data[13];
        CornorLinearLayout lin = (CornorLinearLayout) data[31];
        CornorLinearLayout linLoan = (CornorLinearLayout) data[38];
        RelativeLayout lingraphic = (RelativeLayout) data[29];
        CornorLinearLayout lininsurance = (CornorLinearLayout) data[36];
        CornorLinearLayout linmarketing = (CornorLinearLayout) data[32];
        CornorLinearLayout linrecharges = (CornorLinearLayout) data[26];
        CornorLinearLayout linsellersetup = (CornorLinearLayout) data[34];
        CornorLinearLayout linwebapp = (CornorLinearLayout) data[33];
        RelativeLayout mainLayout = (RelativeLayout) data[12];
        CornorLinearLayout myBills = (CornorLinearLayout) data[27];
        CornorLinearLayout openabnkac = (CornorLinearLayout) data[37];
        TextView recentOrder = (TextView) data[21];
        FrameLayout recentOrderClick = (FrameLayout) data[20];
        TextView recentTicket = (TextView) data[23];
        FrameLayout recentTicketClick = (FrameLayout) data[22];
        ShapeableImageView sliderImage = (ShapeableImageView) data[18];
        ShapeableImageView srmImage = (ShapeableImageView) data[17];
        CornorLinearLayout topservices = (CornorLinearLayout) data[24];
        ShapeableImageView userImage = (ShapeableImageView) data[14];
        TextView userName = (TextView) data[16];
        LinearLayout userNameLay = (LinearLayout) data[15];
        SliderViewPager viewPager = (SliderViewPager) data[19];
        FrameLayout zeroconv = (FrameLayout) data[30];
        // Slot order differs from the field names: recyclerList1 is slot 1, recyclerList2 and
        // recyclerList3 are slots 10 and 11, and recyclerList4 through recyclerList11 are slots 2
        // through 9.
        this.recyclerList1 = (RecyclerView) data[1];
        // Clears the plain tag on each list once mapBindings has placed it in its slot.
        this.recyclerList1.setTag(null);
        this.recyclerList2 = (RecyclerView) data[10];
        this.recyclerList2.setTag(null);
        this.recyclerList3 = (RecyclerView) data[11];
        this.recyclerList3.setTag(null);
        this.recyclerList4 = (RecyclerView) data[2];
        this.recyclerList4.setTag(null);
        this.recyclerList5 = (RecyclerView) data[3];
        this.recyclerList5.setTag(null);
        this.recyclerList6 = (RecyclerView) data[4];
        this.recyclerList6.setTag(null);
        this.recyclerList7 = (RecyclerView) data[5];
        this.recyclerList7.setTag(null);
        this.recyclerList8 = (RecyclerView) data[6];
        this.recyclerList8.setTag(null);
        this.recyclerList9 = (RecyclerView) data[7];
        this.recyclerList9.setTag(null);
        this.recyclerList10 = (RecyclerView) data[8];
        this.recyclerList10.setTag(null);
        this.recyclerList11 = (RecyclerView) data[9];
        this.recyclerList11.setTag(null);
        this.swipeRefresh.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil.getBinding can look it up.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Moves dirtyFlags from all bits set to 2, so the first l0 pass assigns adapters.
        q0();
    }

    @Override
    public final void l0() {
        // This local shadows the field and holds the snapshot taken under the lock.
        long dirtyFlags = 0;
        MultiTypeAdapter offersAdapter;
        MultiTypeAdapter accountOpenAdapter;
        MultiTypeAdapter loanAdapter;
        MultiTypeAdapter recentAdapter;
        MultiTypeAdapter rechargeBillsAdapter;
        MultiTypeAdapter graphicDesignAdapter;
        MultiTypeAdapter localMarketingAdapter;
        MultiTypeAdapter webAppDevAdapter;
        MultiTypeAdapter sellerSetupAdapter;
        MultiTypeAdapter insuranceAdapter;
        MultiTypeAdapter dashCountAdapter;
        synchronized(this) {
            // Copy and reset happen together under the lock, so a bit that bindViewModel sets
            // while this pass runs stays in the field for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Read once so both blocks below use the same model reference.
        HomeModel model = this.model;
        // bit 0: model changed, bit 1: everything invalidated
        if ((dirtyFlags & 3L) != 0L && model != null) {
            offersAdapter = model.getOffersAdapter();
            accountOpenAdapter = model.getAccountOpenAdapter();
            loanAdapter = model.getLoanAdapter();
            recentAdapter = model.getRecentAdapter();
            rechargeBillsAdapter = model.getRechargeBillsAdapter();
            graphicDesignAdapter = model.getGraphicDesignAdapter();
            localMarketingAdapter = model.getLocalMarketingAdapter();
            webAppDevAdapter = model.getWebAppDevAdapter();
            sellerSetupAdapter = model.getSellerSetupAdapter();
            insuranceAdapter = model.getInsuranceAdapter();
            dashCountAdapter = model.getDashCountAdapter();
        } else {
            offersAdapter = null;
            accountOpenAdapter = null;
            loanAdapter = null;
            recentAdapter = null;
            rechargeBillsAdapter = null;
            graphicDesignAdapter = null;
            localMarketingAdapter = null;
            webAppDevAdapter = null;
            sellerSetupAdapter = null;
            insuranceAdapter = null;
            dashCountAdapter = null;
        }

        // Example: right after construction the snapshot is 2, and 2 & 3 = 2, so all eleven lists
        // are assigned, each getting null if no model is bound yet. After bindViewModel following
        // a completed pass, the snapshot is 1 and the model's adapters are assigned.
        if ((dirtyFlags & 3L) != 0) {
            // Each list takes the adapter from the getter at the same position above, from
            // recyclerList1 with getOffersAdapter down to recyclerList11 with getDashCountAdapter.
            this.recyclerList1.setAdapter(offersAdapter);
            this.recyclerList2.setAdapter(accountOpenAdapter);
            this.recyclerList3.setAdapter(loanAdapter);
            this.recyclerList4.setAdapter(recentAdapter);
            this.recyclerList5.setAdapter(rechargeBillsAdapter);
            this.recyclerList6.setAdapter(graphicDesignAdapter);
            this.recyclerList7.setAdapter(localMarketingAdapter);
            this.recyclerList8.setAdapter(webAppDevAdapter);
            this.recyclerList9.setAdapter(sellerSetupAdapter);
            this.recyclerList10.setAdapter(insuranceAdapter);
            this.recyclerList11.setAdapter(dashCountAdapter);
        }

    }

    @Override
    public final boolean o0() {
        synchronized(this) {
            // True while any bit is pending, including bit 0 set by bindViewModel.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void q0() {
        synchronized(this) {
            // Overwrites the flags instead of OR-ing, which also drops a pending bit 0; l0 treats
            // both bits alike, so the next pass still reassigns every adapter.
            this.dirtyFlags = 2L;
        }

        this.v0();
    }

    @Override
    public final boolean t0(int index, int localFieldId, Object obj) {
        return false;
    }

    @Override
    public final void bindViewModel(HomeModel viewModel) {
        // The model is stored before the bit is set, so the next l0 pass reads the new model.
        this.model = viewModel;
        synchronized(this) {
            // OR keeps bit 1 if a full invalidation is still pending.
            this.dirtyFlags |= 1L;
        }

        this.E();
        this.v0();
    }
}
