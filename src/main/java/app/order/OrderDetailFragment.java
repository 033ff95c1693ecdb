/*
 * Fragment showing one order, identified by the "orderId" argument. onCreateView inflates the
 * data-bound layout and creates the ManageOrderViewModel, then onViewCreated hands the order id to
 * that view model, wires its LiveData to observers, sets up pull-to-refresh and hides the main
 * content and invoice button. Views are looked up by id through findCachedView, whose cache lasts
 * only as long as the view.
 */
package app.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.auth.ui.MultiObserver;
import app.binding.RefreshBinding2;
import app.home.PushTagObserver;
import app.ids.ResourceIds;
import app.ui.click.ClickRouter;

import com.drarevio.user.R;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the details of the order passed in the "orderId" argument.
 */
public final class OrderDetailFragment extends Fragment {
    public static final int STATUS_INITIAL = 0;

    /**
     * Set in onCreateView; reading it through getViewModel before then throws.
     */
    public ManageOrderViewModel viewModel;
    public String orderId;
    public String invoiceUrl = "";

    /**
     * Maps Integer view ids to the Views found for them; emptied in onDestroyView.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    public OrderDetailFragment() {
        super();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A missing "orderId" argument fails the next check, so the fragment must be created with
        // it.
        String orderId = this.requireArguments().getString("orderId");
        Intrinsics.checkNotNull(orderId);
        this.orderId = orderId;
        ManageOrderViewModel model = this.getViewModel();
        String currentOrderId = this.orderId;
        if (currentOrderId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderId");
            throw null;
        }

        model.orderId = currentOrderId;
        // Each observer is bound to the view lifecycle, so it stops receiving values once the view
        // is destroyed and is registered again on the next onViewCreated.
        this.getViewModel().errorAlert.observe(this.getViewLifecycleOwner(), new DeliveryCallback(this, 0));
        this.getViewModel().message.observe(this.getViewLifecycleOwner(), new PushTagObserver(6));
        this.getViewModel().submitting.observe(this.getViewLifecycleOwner(), new DeliveryCallback(this, 1));
        this.getViewModel().loading.observe(this.getViewLifecycleOwner(), new MultiObserver(3, this));
        View target = this.findCachedView(ResourceIds.swipeRefreshLayout);
        ((SwipeRefreshLayout) target).setOnRefreshListener(new DeliveryCallback(this, 2));
        // The content and invoice button start GONE (8) and stay hidden until other code shows
        // them.
        target = this.findCachedView(ResourceIds.mainLayout);
        ((NestedScrollView) target).setVisibility(8);
        target = this.findCachedView(ResourceIds.downloadInvoice);
        ((LinearLayout) target).setVisibility(8);
        // The click listener is set while the button is hidden, so it only takes effect once the
        // button is shown.
        target = this.findCachedView(ResourceIds.downloadInvoice);
        ((LinearLayout) target).setOnClickListener(new ClickRouter(21, this));
    }

    public final View findCachedView(int id) {
        LinkedHashMap cache = this.viewCache;
        Integer key = id;
        View cached = (View) cache.get(key);
        // On a miss the id is searched in the root view; with no view (before onCreateView returns
        // or after onDestroyView) null is returned.
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            cached = root.findViewById(id);
            // Only found views are cached, so a missing id is searched again on every call.
            if (cached != null) {
                cache = this.viewCache;
                cache.put(key, cached);
            }
        }
        return cached;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RefreshBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.order_details, container, false);
        // Scoped to this fragment, so the view model survives configuration changes but not the
        // fragment itself.
        ManageOrderViewModel model = new ViewModelProvider(this).get(ManageOrderViewModel.class);
        Intrinsics.checkNotNullParameter(model, "<set-?>");

        this.viewModel = model;
        // The binding uses the view model as its refresh listener, and setLifecycleOwner lets
        // bound LiveData update the layout.
        binding.setRefreshListener(this.getViewModel());
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing drops references to the destroyed view's children so the next view is searched
        // afresh.
        this.viewCache.clear();
    }

    public final ManageOrderViewModel getViewModel() {
        ManageOrderViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }

        return model;
    }
}
