/*
 * Selection callback for the investment-range bottom sheet on MasterFranchiseFragment: it closes
 * the sheet and then writes the value that was picked into the investment_range field.
 */
package app.home;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Closes the sheet and puts the chosen investment range into its field.
public final class InvestmentRangeSelectedHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final app.home.MasterFranchiseFragment owner;

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        // The sheet is dismissed before the value is used, so it closes even if the cast below
        // fails.
        this.dialog.dismiss();
        String str = (String) obj;
        ((TextInputEditText) this.owner.findViewCached(app.ids.ResourceIds.investment_range)).setText((CharSequence) obj);
        return Unit.INSTANCE;
    }

    public InvestmentRangeSelectedHandler(com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet, app.home.MasterFranchiseFragment masterFranchiseFragment) {
        super(1);
        this.dialog = bottomSheet;
        this.owner = masterFranchiseFragment;
    }
}
