/*
 * LiveData observer that shows a String update as a short toast. The kind passed to the
 * constructor selects a switch branch, but cases 0 to 6 and the default run the same check and
 * toast, so kind does not change the result. Null and empty strings produce nothing.
 */
package app.home;

import androidx.lifecycle.Observer;
import app.ui.ConstantsKt;

public final class PushTagObserver implements Observer {
    public final int kind;

    public PushTagObserver(int kind) {
        this.kind = kind;
    }

    // Shows any non-empty message as a toast
    @Override
    public final void onChanged(Object obj) {
        // z records whether the value is null or empty; it starts false and only the check in the
        // chosen branch sets it.
        boolean z = false;
        switch (this.kind) {
            case 0 :
                // The cast lets null through to the check, but a value that is not a String throws
                // ClassCastException.
                String str = (String) obj;
                // Null is tested before length, so length is never called on a null value.
                if (str == null || str.length() == 0) {
                    z = true;
                }
                // For example, an update of "Saved" shows a toast, while "" and null return
                // silently.
                if (!z) {
                    ConstantsKt.showShortToast(str);
                }
                return;
            case 1 :
                String str2 = (String) obj;
                if (str2 == null || str2.length() == 0) {
                    z = true;
                }
                if (!z) {
                    ConstantsKt.showShortToast(str2);
                }
                return;
            case 2 :
                String str3 = (String) obj;
                if (str3 == null || str3.length() == 0) {
                    z = true;
                }
                if (!z) {
                    ConstantsKt.showShortToast(str3);
                }
                return;
            case 3 :
                String str4 = (String) obj;
                if (str4 == null || str4.length() == 0) {
                    z = true;
                }
                if (!z) {
                    ConstantsKt.showShortToast(str4);
                }
                return;
            case 4 :
                String str5 = (String) obj;
                if (str5 == null || str5.length() == 0) {
                    z = true;
                }
                if (!z) {
                    ConstantsKt.showShortToast(str5);
                }
                return;
            case 5 :
                String str6 = (String) obj;
                if (str6 == null || str6.length() == 0) {
                    z = true;
                }
                if (!z) {
                    ConstantsKt.showShortToast(str6);
                }
                return;
            case 6 :
                String str7 = (String) obj;
                if (str7 == null || str7.length() == 0) {
                    z = true;
                }
                if (!z) {
                    ConstantsKt.showShortToast(str7);
                }
                return;
            // Any kind outside 0 to 6, negative values included, falls here and behaves exactly
            // like the numbered cases.
            default :
                String str8 = (String) obj;
                if (str8 == null || str8.length() == 0) {
                    z = true;
                }
                if (!z) {
                    ConstantsKt.showShortToast(str8);
                }
                return;
        }
    }
}
