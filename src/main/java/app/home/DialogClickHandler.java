/*
 * Click listener whose three stored objects change meaning with kind. Kind 0 treats them as a
 * bottom sheet, a CornorLinearLayout filter view and a HistoryFragment: it closes the sheet, tags
 * the view "-1", reapplies the filters and resets the view's colours. Any other kind treats them
 * as a dialog, an OrderRequirementFragment and a DocItem: it closes the dialog and asks
 * ManageOrderViewModel to delete that item's documents, with DeleteDocumentCallback receiving the
 * result.
 */
package app.home;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.drarevio.user.model.DocItem;
import com.google.gson.JsonObject;
import com.drarevio.user.utils.CornorLinearLayout;

import app.order.DeleteDocumentCallback;
import app.order.DeleteDocumentCoroutineKt;
import app.order.ManageOrderViewModel;
import app.order.OrderRequirementFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickHandler implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    /**
     * Typed as Object because its role depends on kind. A kind that does not match the stored
     * objects throws ClassCastException at click time.
     */
    public final Object view;
    public final Object item;

    public DialogClickHandler(Dialog dialog, Object view, Object item, int kind) {
        super();
        this.kind = kind;
        this.dialog = dialog;
        this.view = view;
        this.item = item;
    }

    @Override
    public final void onClick(View clicked) {
        int kind = this.kind;
        Object item = this.item;
        Object view = this.view;
        Dialog dialog = this.dialog;
        switch(kind) {
            case 0:
                BottomSheetDialog sheetDialog = (BottomSheetDialog)dialog;
                CornorLinearLayout layout = (CornorLinearLayout)view;
                HistoryFragment historyFragment = (HistoryFragment)item;
                kind = HistoryFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(sheetDialog, "$dialog");
                Intrinsics.checkNotNullParameter(layout, "$view");
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                sheetDialog.dismiss();
                // The tag changes before applyFilters, so anything that reads this view's tag
                // during filtering already sees "-1".
                layout.setTag("-1");
                historyFragment.applyFilters();
                // The background becomes fully transparent and the stroke semi-transparent. Both
                // colours are parsed from literal ARGB strings on each click.
                layout.setBackgrounColor(Color.parseColor("#00ffffff"));
                layout.setStrockColor(Color.parseColor("#991D3667"));
                return;
            default:
                OrderRequirementFragment requirementFragment = (OrderRequirementFragment)view;
                DocItem docItem = (DocItem)item;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(requirementFragment, "this$0");
                Intrinsics.checkNotNullParameter(docItem, "$item");
                dialog.dismiss();
                ManageOrderViewModel viewModel = requirementFragment.getViewModel();
                String ids = docItem.getIds();
                DeleteDocumentCallback callback = new DeleteDocumentCallback(requirementFragment, docItem);
                JsonObject params = new JsonObject();
                params.addProperty("uid", viewModel.user.getId());
                // The body holds the user id and the document's id string under "docids". Loading
                // is raised before the call, and this class never clears it.
                params.addProperty("docids", ids);
                viewModel.loading.setValue(Boolean.TRUE);
                DeleteDocumentCoroutineKt.deleteOrderdocument(viewModel, params, callback);
        }

    }
}
