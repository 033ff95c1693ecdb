/*
 * The "type" intent extra chooses a Razorpay checkout or a Paytm transaction, and the outcome goes
 * back to the caller through setResult with a "message" extra. onCreate parses the "data" extra
 * with Gson into CreateOrderData for Razorpay or CreateInsurance for Paytm. The Razorpay outcome
 * arrives in onPaymentSuccess or onPaymentError, and the Paytm outcome in onActivityResult under
 * request code 1001. Messages and alerts from the view model end the screen as cancelled. Each
 * finish helper reads the object set by its own branch, so it works only after onCreate has filled
 * that field.
 */
package com.drarevio.user.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.drarevio.user.R;
import com.drarevio.user.model.CreateOrderData;
import com.drarevio.user.model.User;
import com.drarevio.user.model.insurance.CreateInsurance;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.TransactionManager;
import com.razorpay.Checkout;
import com.razorpay.PayloadHelper;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import java.util.LinkedHashMap;
import java.util.Objects;

import app.ids.ResourceIds;

import app.session.SessionStore;

import app.binding.ImageOnlyBinding;

import org.json.JSONObject;

import app.ui.ConstantsKt;

import app.ui2.PaymentsViewModel;
import app.ui2.PaytmCallback;

import app.analytics.FirebaseAnalyticsHolder;

import kotlin.text.StringsKt;

/**
 *  Runs a Razorpay or Paytm payment and returns the result to the caller
 */
public final class Payments extends AppCompatActivity implements PaymentResultWithDataListener {

    public static final int DEFAULT_RESULT = 0;
    public PaymentsViewModel viewModel;
    public FirebaseAnalytics firebaseAnalytics;
    public CreateOrderData createOrder;
    public CreateInsurance createInsurance;
    /**
     * Read when the activity is constructed; it can be null, which the Razorpay prefill checks
     * for.
     */
    public final User user = new SessionStore(11).getUser();
    public String type = "";
    public final LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

    public final void finishWithMessage(String msg) {
        Intent intent = new Intent();
        intent.putExtra("message", msg);
        // Every cancel path, including Back, view-model messages and checkout exceptions, comes
        // through here with RESULT_CANCELED.
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    public final void finishWithResponse(JSONObject response) {
        Intent intent = new Intent();
        // Needs createInsurance, which only the Paytm branch of onCreate sets.
        String transactionid = getCreateInsurance().getTxnid();
        String payid = getCreateInsurance().getPayid();

        intent.putExtra("txnid", transactionid);
        intent.putExtra("payid", payid);

        // The gateway response is passed back re-serialised as a JSON string.
        intent.putExtra("response", response.toString());
        intent.putExtra("message", "Payment");

        setResult(RESULT_OK, intent);
        finish();
    }

    public final void finishWithPayment(String msg, PaymentData data) {
        // Missing data or empty ids become empty strings: with null data, both "signature" and
        // "paymentId" are "".
        String id = data != null ? data.getPaymentId() : null;
        String paymentId = "";
        if (id != null && id.length() != 0) {
            paymentId = data.getPaymentId();
        }
        String sign = data != null ? data.getSignature() : null;
        String signature = "";
        if (sign != null && sign.length() != 0) {
            signature = data.getSignature();
        }
        Intent intent = new Intent();
        intent.putExtra("signature", signature);
        intent.putExtra("paymentId", paymentId);
        // Needs createOrder, which only the Razorpay branch of onCreate sets.
        intent.putExtra("order_id", createOrder.getOrder_id());
        intent.putExtra("orderid", createOrder.getOrderid());
        intent.putExtra("message", msg);
        // Razorpay success and error both return RESULT_OK, and only the message tells them apart.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // 1001 matches the request code passed to startTransaction; any other code, or missing
            // data, is reported as a cancelled transaction.
            if (requestCode == 1001 && data != null) {
                String response = data.getStringExtra("response");
                finishWithResponse(new JSONObject(response));
            } else {
                finishWithMessage("Transaction Cancelled");
            }
        } catch (Throwable e) {
            // A JSONException from parsing the response escapes as an unchecked throw, because
            // rethrow never returns normally.
            throw rethrow(e);
        }
    }


    @Override
    public final void onBackPressed(){
        finishWithMessage("You cancelled the payment");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentsViewModel model = new ViewModelProvider(this).get(PaymentsViewModel.class);
        viewModel = model;
        ImageOnlyBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.payments, null, false, null);
        setContentView(binding.getRoot());
        binding.bindViews();
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
        firebaseAnalytics = FirebaseAnalyticsHolder.getAnalytics();

        type = getIntent().getStringExtra("type");
        // A missing "type" extra throws here, before any payment starts.
        Objects.requireNonNull(type);

        // The image extra is optional; without it the layout image is left unchanged.
        byte[] bytes = getIntent().getByteArrayExtra("image");
        if(bytes != null){
            Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // Look the image view up once and keep it in the view cache
            int image = ResourceIds.image;
            View view = viewCache.get(image);
            if (view == null) {
                view = findViewById(image);
                if (view != null) {
                    viewCache.put(image, view);
                }
            }
            ((ImageView) view).setImageBitmap(bmp);
        }

        // Any message the view model posts ends the payment as cancelled.
        viewModel.message.observe(this, message -> finishWithMessage((String) message));

        viewModel.loading.observe(this, loading -> {

        });

        viewModel.alert.observe(this, messageData -> finishWithMessage((String) messageData.getMessage()));

        // A type other than these two starts no payment and leaves the screen open, though the
        // analytics event below is still logged.
        if("razorpay".equals(type)){
            String responseData = getIntent().getStringExtra("data");
            createOrder = ConstantsKt.gson.fromJson(responseData, CreateOrderData.class);

            Checkout.preload(this);
            Checkout checkout = new Checkout();
            checkout.setImage(R.drawable.logo);
            // The key id comes from the server order data rather than from the app itself.
            checkout.setKeyID(createOrder.getIniId());

            try {
                //Instantiate Payment Data Builder
                String order = createOrder.getOrder_id();
                String name = getString(R.string.app_name);
                String description = getIntent().getStringExtra("description");
                String currency = "INR";

                // Uses the INR currency and the server order id; the amount argument is passed as
                // 0.
                PayloadHelper builder = new PayloadHelper(currency, 0, order);

                builder.setName(name);
                builder.setDescription(description);
                builder.setColor("#003269");

                // Allows one retry inside the checkout before the error callback fires.
                builder.setRetryEnabled(true);
                builder.setRetryMaxCount(1);
                builder.setSendSmsHash(true);

                // Prefills are null when no user is stored in the session.
                builder.setPrefillEmail(user != null ? user.getEmail() : null);
                builder.setPrefillContact(user != null ? user.getMobile() : null);

                //Pass Payment Data to Checkout Instance
                checkout.open(this, builder.getJson());
            } catch (Exception e) {
                // Any exception while building or opening the checkout ends the screen as
                // cancelled, with the exception text appended.
                String message = "Error in payment: " + e.getMessage();
                finishWithMessage(message);
            }
        } else if("paytm".equals(type)){
            String responseData = getIntent().getStringExtra("data");
            createInsurance = ConstantsKt.gson.fromJson(responseData, CreateInsurance.class);
            String serverType = getCreateInsurance().getEnvironment();
            // Case-insensitive match: "Staging" or "STAGING" selects the stage gateway, and any
            // other value, including null, selects production.
            String baseApi = StringsKt.equals(serverType, "staging", true) ? "https://securegw-stage.paytm.in/" : "https://securegw.paytm.in/";

            String orderId = getCreateInsurance().getOrderid();
            String mid = getCreateInsurance().getMid();
            String txnToken = getCreateInsurance().getToken();
            String amount = getCreateInsurance().getAmount();
            String callback = getCreateInsurance().getCallbackUrl();
            PaytmOrder paytmOrder = new PaytmOrder(orderId, mid, txnToken, amount, callback);
            TransactionManager transactionManager = new TransactionManager(paytmOrder, new PaytmCallback(this));
            // App invoke is off, so the SDK uses the web payment page built from the chosen
            // gateway base.
            transactionManager.setAppInvokeEnabled(false);
            transactionManager.setShowPaymentUrl(baseApi + "theia/api/v1/showPaymentPage");
            int PAYTM_REQUEST_CODE = 1001;
            // The result comes back through onActivityResult under this same code.
            transactionManager.startTransaction(this, PAYTM_REQUEST_CODE);
        }

        // Logged for every type, even when a checkout exception has already finished the activity.
        Bundle bundle = new Bundle();
        bundle.putString("event", "1");
        firebaseAnalytics.logEvent("create_payment", bundle);

    }

    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        Log.d("Brightwave", "PaymentError " + s);
        // The Razorpay error code is not forwarded; only the description text becomes the message.
        finishWithPayment(s, paymentData);
    }

    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        // Clears the user data the Razorpay checkout stored before the result is returned.
        Checkout.clearUserData(this);
        String signature = null;
        String paymentId = null;
        String id = paymentData != null ? paymentData.getPaymentId() : null;
        if (id != null && id.length() != 0) {
            paymentId = paymentData.getPaymentId();
        }
        String sign = paymentData != null ? paymentData.getSignature() : null;
        if (sign != null && sign.length() != 0) {
            signature = paymentData.getSignature();
        }
        // The original payment data is passed on, so the ids and empty-string defaults are worked
        // out in finishWithPayment.
        finishWithPayment(s, paymentData);
    }

    public final CreateInsurance getCreateInsurance() {
        // Returns null unless the Paytm branch of onCreate has run.
        return createInsurance;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so a checked exception passes
        // without a throws clause; this method always throws and never returns.
        throw (T) thrown;
    }
}
