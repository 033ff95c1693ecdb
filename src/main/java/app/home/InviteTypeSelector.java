/*
 * Selection callback for the invite type bottom sheet. It closes the sheet, stores the chosen
 * InviteType on the fragment, writes the type's name into the type field and shows its
 * description. selectedType stays on the fragment after the sheet is gone, so it holds the last
 * pick.
 */
package app.home;

import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.drarevio.user.model.InviteType;

import app.ids.ResourceIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InviteTypeSelector extends Lambda<Unit> implements Function1<Object, Unit> {
    public final BottomSheetDialog sheet;
    public final InviteFragment fragment;

    public InviteTypeSelector(BottomSheetDialog bottomSheetDialog, InviteFragment inviteFragment) {
        super(1);
        this.sheet = bottomSheetDialog;
        this.fragment = inviteFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        // The sheet is dismissed before the cast, so it closes even when the value is not an
        // InviteType and the cast throws.
        this.sheet.dismiss();
        InviteType inviteType = (InviteType) obj;
        this.fragment.selectedType = inviteType;
        ((TextInputEditText) this.fragment.findCachedView(ResourceIds.etType)).setText(inviteType.getName());
        ((TextView) this.fragment.findCachedView(ResourceIds.typeDesc)).setText(inviteType.getDes());
        ((TextView) this.fragment.findCachedView(ResourceIds.typeDesc)).setVisibility(0);
        return Unit.INSTANCE;
    }
}
