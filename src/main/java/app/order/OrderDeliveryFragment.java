/*
 * Shows the delivery status of one order. onCreateView creates the view model; onViewCreated then
 * reads the order id argument, hides the content and wires LiveData observers and listeners. A
 * swipe refresh calls fetchOrderStatus, which posts the user and order ids through a coroutine on
 * the view model's scope. OrderStatusHandler then either reveals the content, filling the remarks
 * and the attachment row, or shows an error dialog. Views are found through findCachedView, whose
 * cache lasts only as long as the fragment's view, and the attachment field carries the last
 * received attachment from the handler to the download click listener.
 */
package app.order;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.drarevio.user.model.ErrorAlert;
import com.drarevio.user.model.OrderStatusResult;

import java.util.LinkedHashMap;
import java.util.Objects;

import app.adapter.DialogClickListener;
import app.binding.SwipeRefreshBinding;
import app.ids.ResourceIds;
import app.ui.AppUtils;
import app.ui.AttachmentViewer;
import app.ui.ConstantsKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OrderDeliveryFragment extends Fragment {

    /**
     * Assigned in onCreateView. It is read through getViewModel, which throws while this is still
     * unset.
     */
    public ManageOrderViewModel viewModel;
    public String orderId;

    /**
     * Stays empty until a successful status response arrives; while it is empty, tapping the
     * attachment row opens nothing.
     */
    public String attachment = "";

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        String string = requireArguments().getString("orderId");
        // A missing orderId argument makes checkNotNull throw, so the fragment must be created
        // with one.
        Intrinsics.checkNotNull(string);
        orderId = string;

        // fetchOrderStatus reads the id back from the view model, so this must be set before any
        // refresh can run.
        getViewModel().orderId = orderId;

        ((LinearLayout) findCachedView(ResourceIds.mainLayout)).setVisibility(View.GONE);

        // Status 0 is treated as a user-facing message and shown as a toast. Any other status
        // shows the internet error notice.
        getViewModel().errorAlert.observe(getViewLifecycleOwner(), obj -> {
            ErrorAlert errorAlert = (ErrorAlert) obj;
            Intrinsics.checkNotNullParameter(this, "this$0");
            if (errorAlert.getStatus() == 0) {
                ConstantsKt.showShortToast(errorAlert.getMessage());
            } else {
                Context ctx = requireContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
                AppUtils.showInternetError(ctx);
            }
        });
        getViewModel().message.observe(getViewLifecycleOwner(), obj -> {
        });
        // submitting drives the app-wide loading overlay, while loading below drives only the
        // pull-to-refresh spinner, so the two kinds of work show different indicators.
        getViewModel().submitting.observe(getViewLifecycleOwner(), obj -> {
            Boolean it = (Boolean) obj;
            Context ctx = requireContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
            Intrinsics.checkNotNullExpressionValue(it, "it");
            AppUtils.setLoading(ctx, it);
        });
        getViewModel().loading.observe(getViewLifecycleOwner(), obj -> {
            Boolean it = (Boolean) obj;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findCachedView(ResourceIds.swipeRefreshLayout);
            Intrinsics.checkNotNullExpressionValue(it, "it");
            swipeRefreshLayout.setRefreshing(it);
        });
        ((SwipeRefreshLayout) findCachedView(ResourceIds.swipeRefreshLayout)).setOnRefreshListener(() -> {
            ((LinearLayout) findCachedView(ResourceIds.mainLayout)).setVisibility(View.GONE);
            // The content was hidden just above so the previous status is not shown while the new
            // one loads. OrderStatusHandler makes it visible again only on a status-0 reply.
            Intrinsics.checkNotNullParameter(this, "this$0");
            fetchOrderStatus();
        });
        ((LinearLayout) findCachedView(ResourceIds.attechmentDownload)).setOnClickListener(view1 -> {

            // Only a non-empty attachment, as stored by OrderStatusHandler, is opened in the
            // attachment viewer.
            if (!Objects.equals(attachment, "")) {
                new AttachmentViewer().show(requireContext(), attachment);
            }
        });

    }

    /**
     * Maps view ids to views found in the current view hierarchy. It is cleared in onDestroyView
     * so views from a destroyed hierarchy are not returned after the view is recreated.
     */
    public final LinkedHashMap _$_findViewCache = new LinkedHashMap();

    /**
     * Returns the cached view for an id, or looks it up in the fragment's root view and caches it.
     * A miss is not cached and returns null, as does any call made while the fragment has no view.
     * Example: the first call for mainLayout finds the LinearLayout and stores it; later calls
     * return it from the map without searching.
     */
    public final View findCachedView(int i) {
        View findViewById;
        View view = (View) _$_findViewCache.get(i);
        if (view == null) {
            View mView = getView();
            if (mView != null) {
                findViewById = mView.findViewById(i);
            } else {
                findViewById = null;
            }
            if (findViewById == null) {
                return null;
            }
            _$_findViewCache.put(i, findViewById);
            return findViewById;
        }
        return view;
    }

    /**
     * Builds the request body with uid from the stored user id and orderid from the view model,
     * turns the refresh spinner on, and starts the request in the view model's coroutine scope, so
     * the request is cancelled if the view model is cleared. The reply is delivered to
     * OrderStatusHandler.
     */
    public final void fetchOrderStatus() {
        ManageOrderViewModel model = getViewModel();
        OrderStatusHandler callback = new OrderStatusHandler();
        JsonObject params = new JsonObject();
        params.addProperty("uid", model.getRequestTracker().getString("user_id"));
        params.addProperty("orderid", model.getOrderId());
        // Setting loading first makes the observer show the refresh spinner before the request
        // begins.
        model.loading.setValue(Boolean.TRUE);
        // Request the order status on the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> OrderStatusContinuationKt.orderstatus(model, params, callback, continuation));
    }

    /**
     * Callback for the order status request. As an inner class it reads views from the enclosing
     * fragment and writes its attachment field.
     */
    private final class OrderStatusHandler extends Lambda<Unit> implements Function1<OrderStatusResult, Unit> {

        OrderStatusHandler() {
            super(1);
        }

        @Override
        public Unit invoke(OrderStatusResult result) {
            Intrinsics.checkNotNullParameter(result, "it");
            if (result.getStatus() == 0) {
                ((LinearLayout) findCachedView(ResourceIds.mainLayout)).setVisibility(View.VISIBLE);
                attachment = result.getAttachment();
                ((TextView) findCachedView(ResourceIds.delivery_msg)).setText(result.getOrder_remarks());
                // The download row is visible only when the attachment string is non-empty.
                if (result.getAttachment().length() == 0) {
                    ((LinearLayout) findCachedView(ResourceIds.attechmentDownload)).setVisibility(View.GONE);
                } else {
                    ((LinearLayout) findCachedView(ResourceIds.attechmentDownload)).setVisibility(View.VISIBLE);
                }
                // Status names must match exactly, including case. Each of the three known names
                // gets its own color, and every other value, null included, falls through to the
                // last branch.
                if (Intrinsics.areEqual(result.getOrder_status(), "Completed")) {
                    ((TextView) findCachedView(ResourceIds.delivery_msg)).setTextColor(Color.parseColor("#34A853"));
                } else if (Intrinsics.areEqual(result.getOrder_status(), "Cancelled")) {
                    ((TextView) findCachedView(ResourceIds.delivery_msg)).setTextColor(Color.parseColor("#F82002"));
                } else if (Intrinsics.areEqual(result.getOrder_status(), "Processing")) {
                    ((TextView) findCachedView(ResourceIds.delivery_msg)).setTextColor(Color.parseColor("#F4A11E"));
                } else {
                    ((TextView) findCachedView(ResourceIds.delivery_msg)).setTextColor(Color.parseColor("#25233C"));
                }
            } else {
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                String message = result.getMessage();
                Intrinsics.checkNotNullParameter(requireContext, "context");
                Intrinsics.checkNotNullParameter(message, "message");
                NoOpAction dismissAction = NoOpAction.INSTANCE;
                Intrinsics.checkNotNullParameter(dismissAction, "click");
                // setCancelable(false) blocks dismissal by back press or by touching outside. That
                // leaves the close icon's listener, which is given NoOpAction as its action. The
                // message is rendered as HTML.
                Dialog createLoadingDialog = ConstantsKt.createLoadingDialog(requireContext, com.drarevio.user.R.layout.alert_error_dialog);
                createLoadingDialog.setCancelable(false);
                TextView textView = (TextView) createLoadingDialog.findViewById(com.drarevio.user.R.id.msg);
                ((ImageView) createLoadingDialog.findViewById(com.drarevio.user.R.id.close)).setOnClickListener(new DialogClickListener(15, createLoadingDialog, dismissAction));
                textView.setText(ConstantsKt.fromHtml(message));
                createLoadingDialog.show();
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        // Inflate the data binding layout
        SwipeRefreshBinding binding =
                DataBindingUtil.inflate(
                        layoutInflater,
                        com.drarevio.user.R.layout.order_delivery,
                        group,
                        false
                );

        // Create the view model
        viewModel = new ViewModelProvider(this).get(ManageOrderViewModel.class);

        // Bind ViewModel and Fragment to XML
        binding.bindViewModel(getViewModel());
        binding.executePendingBindings();

        // Return root view
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the view is destroyed so findCachedView looks views up again in the next
        // view hierarchy.
        _$_findViewCache.clear();
    }

    /**
     * Returns the view model assigned in onCreateView. Before that it throws
     * UninitializedPropertyAccessException naming model, so the trailing return null is never
     * reached.
     */
    public final ManageOrderViewModel getViewModel() {
        ManageOrderViewModel manageOrderViewModel = this.viewModel;
        if (manageOrderViewModel != null) {
            return manageOrderViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("model");
        return null;
    }
}
