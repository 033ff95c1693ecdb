/*
 * Text watcher for the search box on BillOperatorsFragment. Clearing the text shows the
 * recent-paid list, and the image when it carries a tag; any text hides them. Every change then
 * reruns the fragment's filter.
 */
package app.bbps;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.imageview.ShapeableImageView;
import com.drarevio.user.utils.CornorLinearLayout;
import app.ids.ResourceIds;

public final class SearchTextWatcher implements TextWatcher {
    public final BillOperatorsFragment fragment;

    public SearchTextWatcher(BillOperatorsFragment billOperatorsFragment) {
        this.fragment = billOperatorsFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (((EditText) fragment.findViewCached(ResourceIds.etSearch)).length() == 0) {
            // A null tag keeps the image hidden even when the box is empty.
            if (((ShapeableImageView) fragment.findViewCached(ResourceIds.image)).getTag() != null) {
                ((ShapeableImageView) fragment.findViewCached(ResourceIds.image)).setVisibility(0);
            }
            ((CornorLinearLayout) fragment.findViewCached(ResourceIds.recentPaidLay)).setVisibility(0);
        } else {
            ((ShapeableImageView) fragment.findViewCached(ResourceIds.image)).setVisibility(8);
            ((CornorLinearLayout) fragment.findViewCached(ResourceIds.recentPaidLay)).setVisibility(8);
        }
        // Called after the visibility update on every edit, including when the box becomes empty.
        fragment.onFilter();
    }

    /**
     * Only afterTextChanged does work; the other two callbacks are empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
