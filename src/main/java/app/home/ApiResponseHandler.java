/*
 * Callback for an ApiResponse on the product info screen that always answers with a non-cancelable
 * dialog. Status 0 shows the order alert layout with the plain message and an OK button handled by
 * DialogActionClickListener. Any other status shows the error layout with the message rendered as
 * HTML and a close button wired through DialogClickListener. It returns Unit so it can be passed
 * where a Kotlin one-argument function is expected.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.DialogClickListener;
import app.ui.ConstantsKt;
import com.drarevio.user.R;
import com.drarevio.user.model.ApiResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApiResponseHandler extends Lambda implements Function1 {

     public final ProductInfoFragment fragment;

    @Override
    public final Object invoke(Object any) {
        ApiResponse response  = (ApiResponse) any;
      
        Intrinsics.checkNotNullParameter(response, "it");
        if (response.getStatus() == 0) {
    
          String msg = response.getMessage();
           
            int initialState = ProductInfoFragment.defaultIndex;
            ProductInfoFragment fragmet = this.fragment;


                Dialog dialog = ConstantsKt.createLoadingDialog(fragmet.requireContext(), R.layout.custome_order_alert);
                // Non-cancelable, so back presses and taps outside the dialog do not close it.
                dialog.setCancelable(false);
                TextView  btn_ok = (TextView) dialog.findViewById(R.id.ok);
                TextView alert_text = (TextView) dialog.findViewById(R.id.message);
                alert_text.setText(msg);
                btn_ok.setOnClickListener(new DialogActionClickListener(dialog, fragmet, 1));
                dialog.show();


        } else {
             Context context =this.fragment.requireContext();
             String message = response.getMessage();
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(NoOpActionThree.INSTANCE, "click");
            Dialog dialog = ConstantsKt.createLoadingDialog(context, R.layout.alert_error_dialog);
            dialog.setCancelable(false);
            TextView alert_text = (TextView) dialog.findViewById(R.id.msg);
            ImageView close = (ImageView) dialog.findViewById(R.id.close);
            close.setOnClickListener(new DialogClickListener(15,dialog, NoOpActionThree.INSTANCE));
            // Unlike the status 0 path, the message is parsed as HTML here, so markup in the
            // server text is rendered rather than shown.
            alert_text.setText(ConstantsKt.fromHtml(message));
            dialog.show();

        }
        return Unit.INSTANCE;
    }

    public ApiResponseHandler(ProductInfoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
