/*
 * One click listener serves three unrelated actions, chosen by type. Type 0 flips a shared
 * password-visibility flag along with the field's input type and icon. Type 1 checks an email
 * typed into a dialog and, if it is valid, asks the product fragment's model to update it. Any
 * other type dismisses a dialog and launches a wishlist delete in the view model's coroutine
 * scope. The three Object slots are cast to different classes in each branch, so callers must pass
 * objects that match the chosen type.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.drarevio.user.R;

import androidx.lifecycle.ViewModelKt;

import com.google.gson.JsonObject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.home.ProductInfoFragment;
import app.home.ProfileResponseHandler;
import app.home.WishListDeleteKt;
import app.home.WishListFragment;
import app.home.WishListModel;

public final class ClickHandler implements View.OnClickListener {

    /**
     * 0 selects the password toggle, 1 the email update, and any other value the wishlist delete.
     */
    public final int type;
    /**
     * first, second and third are cast according to type; objects of other classes make onClick
     * throw ClassCastException.
     */
    public final  Object  first;
    public final Object  second;
    public final Object third;

    public ClickHandler(int type, Object first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        final Object obj = this.first;
        final Object obj2 = this.second;
        final Object obj3 = this.third;

        switch (type) {
            case 0:
                {
                    // Toggles the password field between hidden and visible text.
                    Ref.BooleanRef showing = (Ref.BooleanRef) obj;
                    EditText editText = (EditText) obj2;
                    ImageView passwordView = (ImageView) obj3;
                    // The shared ref is flipped on each click, and the input type and icon change
                    // with it, so the next click reverses both.
                    if (showing.element) {
                        showing.element = false;
                        editText.setInputType(144);
                        passwordView.setImageResource(R.drawable.password_hide);
                    } else {
                        showing.element = true;
                        editText.setInputType(129);
                        passwordView.setImageResource(R.drawable.password_view);
                    }
                    // Moves the cursor after the last character; this is skipped when the field is
                    // empty.
                    if (editText.length() > 0) {
                        editText.setSelection(editText.length());
                    }
                    Context context = editText.getContext();
                    // The medium font is set again after the input type change, since changing the
                    // input type can replace the typeface.
                    editText.setTypeface(ResourcesCompat.getFont(context, R.font.medium));
                    return;
                }
            case 1:
                {
                    AppCompatEditText input = (TextInputEditText) obj;
                    Dialog dialog = (Dialog) obj2;
                    ProductInfoFragment fragment = (ProductInfoFragment) obj3;
                    // An invalid address leaves the dialog open and only marks the field with the
                    // error background. A valid one closes the dialog and sends the update, with a
                    // ProfileResponseHandler built on the fragment to handle the reply.
                    if (!ConstantsKt.isValidEmail(String.valueOf(input.getText()))) {
                        ConstantsKt.setErrorBackground(input);
                    } else {
                        dialog.dismiss();
                        fragment.getModel().updateEmail(String.valueOf(input.getText()), new ProfileResponseHandler(fragment));
                    }
                    return;
                }
            default:
                {
                    Dialog dialog = (Dialog) obj;
                    WishListFragment fragment = (WishListFragment) obj2;
                    String id = (String) obj3;
                    dialog.dismiss();
                    WishListModel viewModel = fragment.getModel();
                    JsonObject params = new JsonObject();
                    // The request body takes the user id from the view model's request gate and
                    // the wishlist id from third.
                    params.addProperty("uid", viewModel.getRequestGate().getString("user_id"));
                    params.addProperty("wishlistid", id);
                    // Submitting is set to true before the launch, so observers can react while
                    // deleteWishlist runs in viewModelScope, which is tied to the view model's
                    // lifetime.
                    viewModel.getSubmitting().setValue(Boolean.TRUE);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> WishListDeleteKt.deleteWishlist(params, viewModel, continuation));
                    return;
                }
        }
    }
}
