/*
 * Maps a tapped document checklist entry to its question form and opens it. The entry's name is
 * matched exactly against a fixed set of service names. Each match yields a HomeItem with a fixed
 * id and a JSON form name, which are passed to a new QuestionFragment together with a "Find
 * <name>" title. A name with no match leaves the form name empty and only shows a toast.
 */
package app.home;

import androidx.core.os.BundleKt;
import com.drarevio.user.model.DocCheckItem;
import com.drarevio.user.model.HomeItem;

import app.ui.AppUtils;
import app.ui.ConstantsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DocChecklistHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final DocumentCheckFragment fragment;

    public DocChecklistHandler(DocumentCheckFragment documentCheckFragment) {
        super(1);
        this.fragment = documentCheckFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        String name = ((DocCheckItem) obj).getName();
        DocumentCheckFragment documentCheckFragment = this.fragment;
        String str;
        HomeItem item;
        // Each supported service has its own checklist form
        if (name.equals("GST Registration")) {
            // Matching uses case-sensitive String.equals, so a name that differs only in case or
            // spacing falls through to the empty case.
            item = new HomeItem("1", name, "", "title", "");
            str = "gst_reg.json";
        } else if (name.equals("GST Returns")) {
            item = new HomeItem("2", name, "", "title", "");
            str = "gst_ret.json";
        } else if (name.equals("Income Tax Returns")) {
            item = new HomeItem("5", name, "", "title", "");
            str = "itr.json";
        } else if (name.equals("MSME Registration")) {
            item = new HomeItem("6", name, "", "title", "");
            str = "msme.json";
        } else if (name.equals("FSSAI Food License")) {
            item = new HomeItem("7", name, "", "title", "");
            str = "fssai.json";
        } else if (name.equals("LUT")) {
            item = new HomeItem("8", name, "", "title", "");
            str = "lut.json";
        } else if (name.equals("DSC Class")) {
            item = new HomeItem("9", name, "", "title", "");
            str = "dsc.json";
        } else if (name.equals("IEC")) {
            item = new HomeItem("10", name, "", "title", "");
            str = "iec.json";
        } else {
            item = null;
            str = "";
        }
        // An empty form name signals that nothing matched. For example, "LUT" gives lut.json and
        // opens a form titled "Find LUT" with item id 8, while "PAN Card" gives an empty form name
        // and only the toast.
        if (str.length() == 0) {
            ConstantsKt.showShortToast("Document checklist not exits");
        } else {
            AppUtils.pushFragmentWithArgs(documentCheckFragment.requireActivity(), new QuestionFragment(), BundleKt.bundleOf(new Pair<>("formName", str), new Pair<>("title", "Find ".concat(name)), new Pair<>("data", item)));
        }
        return Unit.INSTANCE;
    }
}
