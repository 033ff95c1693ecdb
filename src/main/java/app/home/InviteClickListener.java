/*
 * Click handler shared by the invite screen's buttons: kind 0 closes the screen and any other kind
 * submits it. Submitting first needs a selected invite type. Then, depending on the fragment's
 * type string, it either validates name, mobile and optional e-mail and launches a refer-customer
 * request in the view model's scope, or builds a share link and opens the system chooser. Each
 * failed check flags one field and stops, so a click flags only the first invalid field.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.drarevio.user.model.InviteType;

import app.ids.ResourceIds;
import app.ui.ConstantsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class InviteClickListener implements View.OnClickListener {
    public final int kind;

    public final InviteFragment fragment;

    public InviteClickListener(InviteFragment inviteFragment, int kind) {
        this.kind = kind;
        this.fragment = inviteFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        InviteFragment inviteFragment = this.fragment;
        switch (kind) {
            case 0 :
                // Hides the soft keyboard, then leaves through the activity's normal back
                // handling.
                ConstantsKt.hideKeyboard(inviteFragment.requireContext());
                inviteFragment.requireActivity().onBackPressed();
                return;
            default :
                // With no type chosen, the type field is flagged and nothing is sent, whatever
                // mode the screen is in.
                if (inviteFragment.selectedType == null) {
                    TextInputEditText textInputEditText = (TextInputEditText) inviteFragment.findViewCached(ResourceIds.etType);
                    ConstantsKt.setErrorBackground(textInputEditText);
                } else {
                    String str = inviteFragment.type;
                    // Modes other than "invite" and "share" make the click do nothing once the
                    // type check has passed.
                    if (str.equals("invite")) {
                        int nameId = ResourceIds.name;
                        // String.valueOf turns a null text into the string "null", so only text
                        // that is present but empty fails this name check.
                        if (String.valueOf(((TextInputEditText) inviteFragment.findViewCached(nameId)).getText()).length() == 0) {
                            TextInputEditText textInputEditText2 = (TextInputEditText) inviteFragment.findViewCached(nameId);
                            ConstantsKt.setErrorBackground(textInputEditText2);
                        } else {
                            int mobileId = ResourceIds.mobile;
                            // The mobile format is decided entirely by isValidMobile, and an
                            // invalid number stops the request here.
                            if (!ConstantsKt.isValidMobile(String.valueOf(((TextInputEditText) inviteFragment.findViewCached(mobileId)).getText()))) {
                                TextInputEditText textInputEditText3 = (TextInputEditText) inviteFragment.findViewCached(mobileId);
                                ConstantsKt.setErrorBackground(textInputEditText3);
                            } else {
                                int emailId = ResourceIds.email;
                                // E-mail is optional, but a filled-in value must be valid
                                if (String.valueOf(((TextInputEditText) inviteFragment.findViewCached(emailId)).getText()).length() > 0
                                        && !ConstantsKt.isValidEmail(String.valueOf(((TextInputEditText) inviteFragment.findViewCached(emailId)).getText()))) {
                                    TextInputEditText textInputEditText4 = (TextInputEditText) inviteFragment.findViewCached(emailId);
                                    ConstantsKt.setErrorBackground(textInputEditText4);
                                } else {
                                    // The request body sends each field as a string; "service" is
                                    // the text shown in the type field, while "type" is the
                                    // selected InviteType's code.
                                    JsonObject requestParams = new JsonObject();
                                    requestParams.addProperty("name", String.valueOf(((TextInputEditText) inviteFragment.findCachedView(nameId)).getText()));
                                    requestParams.addProperty("mobile", String.valueOf(((TextInputEditText) inviteFragment.findCachedView(mobileId)).getText()));
                                    requestParams.addProperty("email", String.valueOf(((TextInputEditText) inviteFragment.findCachedView(emailId)).getText()));
                                    requestParams.addProperty("service", String.valueOf(((TextInputEditText) inviteFragment.findCachedView(ResourceIds.etType)).getText()));
                                    InviteType inviteType = inviteFragment.selectedType;
                                    requestParams.addProperty("type", inviteType != null ? inviteType.getType() : null);
                                    ProfileViewModel model = inviteFragment.getModel();
                                    ApiResponseAction apiResponseAction = new ApiResponseAction(inviteFragment);
                                    // Loading is set true before the coroutine starts, and
                                    // ApiResponseAction, built on this fragment, is handed to the
                                    // job to receive the outcome.
                                    model.getLoading().setValue(Boolean.TRUE);
                                    // The uid comes from stored preferences, not from the form.
                                    requestParams.addProperty("uid", model.getPreferences().getString("user_id"));
                                    // ReferCustomerJob runs in viewModelScope, so it is tied to
                                    // the view model's lifetime, not the fragment's.
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new ReferCustomerJob(requestParams, model, apiResponseAction).run(cont));
                                }
                            }
                        }
                    } else {
                        String str3 = inviteFragment.type;
                        if (str3.equals("share")) {
                            InviteType inviteType3 = inviteFragment.selectedType;
                            // The link payload is the user id and the selected type joined by a
                            // hyphen and then Base64-encoded; for example, id 42 and type "gold"
                            // give "42-gold" before encoding.
                            String selected = inviteType3 != null ? inviteType3.getType() : null;
                            String plus = "https://refer.example/app-refer?request="
                                    .concat(ConstantsKt.base64Encode(inviteFragment.getModel().getUserData().getId() + "-" + selected));
                            // A plain-text SEND intent, with a subject and the link as its body,
                            // is wrapped in a chooser so the user picks the target app.
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.addFlags(32768);
                            intent.addFlags(67108864);
                            intent.setType("text/plain");
                            intent.putExtra("android.intent.extra.SUBJECT", "App Link");
                            intent.putExtra("android.intent.extra.TEXT", plus);
                            inviteFragment.startActivity(Intent.createChooser(intent, "Share Via"));
                        }
                    }
                }
                return;
        }
    }
}
