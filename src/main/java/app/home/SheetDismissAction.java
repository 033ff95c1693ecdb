/*
 * Selection callback for the tickets filter bottom sheet: it closes the sheet, copies the
 * adapter's selected position into the fragment and reloads the tickets.
 */
package app.home;

import app.adapter.ServiceListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SheetDismissAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final com.google.android.material.bottomsheet.BottomSheetDialog sheet;
    public final TicketsFragment fragment;
    public final ServiceListAdapter pickerDialog;

    @Override
    public final Unit invoke(Object any) {
        Intrinsics.checkNotNullParameter(any, "it");
        sheet.dismiss();
        // The index is stored before loadTickets runs so that the reload uses the new selection;
        // the callback argument itself is only null-checked.
        this.fragment.selectedIndex = pickerDialog.selectedPosition;
        this.fragment.loadTickets();
        return Unit.INSTANCE;
    }

    public SheetDismissAction(com.google.android.material.bottomsheet.BottomSheetDialog bottomDialog,TicketsFragment fragment, ServiceListAdapter adapter) {
        super(1);
        this.sheet = bottomDialog;
        this.fragment = fragment;
        this.pickerDialog = adapter;
    }
}
