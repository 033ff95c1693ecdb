/*
 * Checked-change listener for the distributors yes/no RadioGroup on MasterFranchiseFragment. On
 * each change it reads the Yes button's checked state itself, ignoring the checked id argument. It
 * stores "Yes" or "No" in the fragment's selectedValue and swaps the tints of the two buttons so
 * the chosen one takes the highlight colour.
 */
package app.home;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;

// Records the distributors yes/no choice and tints the radio buttons to match.
public final class DistributorsRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final app.home.MasterFranchiseFragment owner;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        app.home.MasterFranchiseFragment this$0 = this.owner;
        int i2 = app.home.MasterFranchiseFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Anything other than a checked Yes, including a group with nothing checked, is recorded
        // as "No".
        if (((RadioButton) this$0.findViewCached(app.ids.ResourceIds.distributorsYesRB)).isChecked()) {
            this$0.selectedValue = "Yes";
            ((RadioButton) this$0.findViewCached(app.ids.ResourceIds.distributorsYesRB)).setButtonTintList(ColorStateList.valueOf(Color.parseColor("#F86202")));
            ((RadioButton) this$0.findViewCached(app.ids.ResourceIds.distributorsNoRB)).setButtonTintList(ColorStateList.valueOf(Color.parseColor("#25233C")));
        } else {
            this$0.selectedValue = "No";
            ((RadioButton) this$0.findViewCached(app.ids.ResourceIds.distributorsYesRB)).setButtonTintList(ColorStateList.valueOf(Color.parseColor("#25233C")));
            ((RadioButton) this$0.findViewCached(app.ids.ResourceIds.distributorsNoRB)).setButtonTintList(ColorStateList.valueOf(Color.parseColor("#F86202")));
        }
    }

    public DistributorsRadioListener(app.home.MasterFranchiseFragment masterFranchiseFragment) {
        this.owner = masterFranchiseFragment;
    }
}
