/*
 * Shows a long toast and then opens this app's page in the system settings; it also walks a
 * context's wrapper chain to find the Activity underneath it.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class AppSettings {

    /** To open app settings */
    public static void openAppSettings(Context context, String message) {
        ConstantsKt.showLongToast(message);

        // The "package" URI carrying this app's own package name tells
        // ACTION_APPLICATION_DETAILS_SETTINGS which app page to open; NEW_TASK lets a non-Activity
        // context start it.
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        Intent intent = new Intent();
        intent.setData(uri);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        context.startActivity(intent);
    }

    /**
     * Recurses through getBaseContext until an Activity turns up; a context that is neither an
     * Activity nor a ContextWrapper throws ClassCastException.
     */
    public static Activity getActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return getActivity(((ContextWrapper) context).getBaseContext());
    }

}
