/*
 * Callback run when a service type is chosen in a bottom sheet. It records the adapter's selected
 * position on the ticket-creation fragment, shows the chosen text in the type field and closes the
 * sheet.
 */
package app.home;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;

import app.adapter.ServiceListAdapter;
import app.ids.ResourceIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TypeSelectAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ServiceListAdapter adapter;
    public final BottomSheetDialog dialog;
    public final CreateTicketFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        // The index comes from the adapter, not from the callback value. The adapter must
        // therefore update selectedPosition before it invokes this callback, or the stored index
        // and the displayed text disagree.
        this.fragment.setSelectedIndex(this.adapter.selectedPosition);
        ((TextInputEditText) this.fragment.findCachedView(ResourceIds.stype)).setText((String) obj);
        // The sheet is dismissed only after the index and text are stored, so the new values are
        // in place once it closes.
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }

    public TypeSelectAction(CreateTicketFragment createTicketFragment, ServiceListAdapter serviceListAdapter, BottomSheetDialog bottomSheetDialog) {
        super(1);
        this.fragment = createTicketFragment;
        this.adapter = serviceListAdapter;
        this.dialog = bottomSheetDialog;
    }
}
