/*
 * Text watcher for the search box on MobileRechargeFragment. An empty box shows the recent
 * payments and, if it has a tag, the image, while any text hides both. After every change the
 * contact list is refreshed.
 */
package app.bbps;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.imageview.ShapeableImageView;
import com.drarevio.user.utils.CornorLinearLayout;
import app.ids.ResourceIds;

public final class RecentSearchWatcher implements TextWatcher {
    public final MobileRechargeFragment fragment;

    public RecentSearchWatcher(MobileRechargeFragment mobileRechargeFragment) {
        this.fragment = mobileRechargeFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (((EditText) fragment.findViewCached(ResourceIds.etSearch)).length() == 0) {
            ((CornorLinearLayout) fragment.findViewCached(ResourceIds.recentPaidLay)).setVisibility(0);
            // The image comes back only if a tag was set on it, so an untagged image stays hidden
            // after the search is cleared.
            if (((ShapeableImageView) fragment.findViewCached(ResourceIds.image)).getTag() != null) {
                ((ShapeableImageView) fragment.findViewCached(ResourceIds.image)).setVisibility(0);
            }
        } else {
            ((ShapeableImageView) fragment.findViewCached(ResourceIds.image)).setVisibility(8);
            ((CornorLinearLayout) fragment.findViewCached(ResourceIds.recentPaidLay)).setVisibility(8);
        }
        // Runs on every change in both branches, passing the fragment itself.
        fragment.updateContactList(fragment);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
