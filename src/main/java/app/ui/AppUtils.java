/*
 * Collects static helpers for fragment navigation in a single container, copying uri content and
 * images to files, formatting date text, and app-wide dialogs. The push helpers hide
 * currentFragment and add the new fragment to R.id.main_content on the back stack, while the
 * replace and result helpers swap the fragment or pop back. The static loadingDialog and
 * internetErrorDialog fields are shared across calls, so each show first dismisses the earlier
 * dialog held there. The file helpers pass any failure through sneakyThrow, so callers get the
 * original exception without a throws clause.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.adapter.DialogClickListener;
import app.ui2.PaymentErrorAction;

import com.drarevio.user.R;
import com.drarevio.user.view.MainActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Objects;

public final class AppUtils {
    public static Dialog currentDialog;
    /**
     * Read by the push helpers as the fragment to hide, so it must be non-null whenever they run.
     */
    public static Fragment currentFragment;

    public static FragmentManager fm(FragmentActivity activity) {
        return activity.getSupportFragmentManager();
    }

    public static void pushFragment(FragmentActivity activity, Fragment valueFragment) {
        try {
            FragmentTransaction fragmentTransaction = fm(activity).beginTransaction();
            // The enter/exit pair animates this push; the pop pair plays when this back stack
            // entry is later popped.
            fragmentTransaction.setCustomAnimations(
                    R.anim.enter,
                    R.anim.exit,
                    R.anim.pop_enter,
                    R.anim.pop_exit
            );
            // The same tag names both the back stack entry and the added fragment, so popping the
            // entry removes the fragment and shows the hidden one again. A null currentFragment
            // makes requireNonNull throw; the catch only logs it and nothing is committed.
            String tag = valueFragment.getTag();
            fragmentTransaction.hide(Objects.requireNonNull(currentFragment));
            fragmentTransaction.addToBackStack(tag);
            fragmentTransaction.add(R.id.main_content, valueFragment, tag);
            fragmentTransaction.commit();
        } catch (Exception e) {
            Log.e("SampleApp", "Fragment : " + e.getLocalizedMessage());
        }
    }

    /**
     * Arguments are attached before the push so the fragment can read them once it is added.
     */
    public static void pushFragmentWithArgs(FragmentActivity activity, Fragment valueFragment, Bundle bundle) {
        valueFragment.setArguments(bundle);
        pushFragment(activity, valueFragment);
    }

    public static void pushMainFragment(MainActivity activity, Fragment valueFragment) {
        try {
            // Same transaction as pushFragment, but without custom animations.
            FragmentTransaction fragmentTransaction = fm(activity).beginTransaction();
            fragmentTransaction.hide(Objects.requireNonNull(currentFragment));
            String tag = valueFragment.getTag();
            fragmentTransaction.addToBackStack(tag);
            fragmentTransaction.add(R.id.main_content, valueFragment, tag);
            fragmentTransaction.commit();
        } catch (Exception e) {
            Log.e("SampleApp", "Fragment : " + e.getLocalizedMessage());
        }
    }

    public static void pushMainFragmentWithArgs(MainActivity activity, Fragment valueFragment, Bundle bundle) {
        valueFragment.setArguments(bundle);
        pushMainFragment(activity, valueFragment);
    }

    /** Copies the content behind the uri into a file named after it in the temp directory. */
    public static File uriToFile(Context context, Uri uri) {
        InputStream input = null;
        try {
            // The stream is opened before anything else and closed in the finally block on every
            // path out of the method.
            input = context.getContentResolver().openInputStream(uri);
            FileOutputStream output = null;
            String fileName = null;
            // Only content URIs are queried for a display name; a failed query is printed and the
            // path-based name is used instead.
            if (uri.getScheme().equals("content")) {
                try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        fileName = cursor.getString(cursor.getColumnIndex("_display_name"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Fallback name is the last path segment, so a path ending in /docs/report.pdf gives
            // report.pdf.
            if (fileName == null) {
                fileName = uri.getPath();
                int separatorIndex = fileName.lastIndexOf(File.separator);
                if (separatorIndex != -1) {
                    fileName = fileName.substring(separatorIndex + 1);
                }
            } else {
                // The provider's display name must not lead outside the target directory
                fileName = new File(fileName).getName();
            }
            // The name is split at the last dot: "archive.tar.gz" gives prefix "archive.tar" and
            // suffix ".gz". createTempFile needs a prefix of at least three characters, so a
            // shorter prefix is padded for the reservation only.
            int dotIndex = fileName.lastIndexOf(".");
            String prefix;
            String suffix;
            if (dotIndex != -1) {
                prefix = fileName.substring(0, dotIndex);
                suffix = fileName.substring(dotIndex);
            } else {
                suffix = "";
                prefix = fileName;
            }
            File tempFile = File.createTempFile(prefix.length() < 3 ? prefix + "___" : prefix, suffix);
            // createTempFile adds generated characters to the name, so the reserved file is
            // renamed to the exact name in the same directory, after deleting any earlier file of
            // that name; repeated calls for one name therefore reuse the same path.
            File file = new File(tempFile.getParent(), fileName);
            if (!file.equals(tempFile)) {
                if (file.exists() && file.delete()) {
                    Log.d("FileUtil", "Delete old " + fileName + " file");
                }
                if (tempFile.renameTo(file)) {
                    Log.d("FileUtil", "Rename file to ".concat(fileName));
                }
            }
            // The copy is removed when the VM exits.
            file.deleteOnExit();
            try {
                output = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
            if (input != null) {
                byte[] buffer = new byte[4096];
                while (true) {
                    int read = input.read(buffer);
                    if (-1 == read) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
            }
            if (output != null) {
                output.close();
            }
            return file;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDate(String date) {
        try {
            // Keeps only the day, short month and year from a "yyyy-MM-dd HH:mm:ss" string, with
            // month names in the default locale; null or unparsable input returns "N/A".
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dateStr = new SimpleDateFormat("dd MMM yyyy").format(sdf.parse(date));
            return dateStr;
        } catch (Exception e) {
            return "N/A";
        }
    }

    public static String formatDateTime(String datetime) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Same input pattern, but the output adds a 12-hour time with an AM/PM marker.
            String dateStr = new SimpleDateFormat("dd MMM yyyy hh:mm aa").format(sdf.parse(datetime));
            return dateStr;
        } catch (Exception e) {
            return "N/A";
        }
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDateShort(String date) {
        try {
            // Parses only the leading date part, since parse ignores any trailing text; the output
            // puts a comma after the month.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String dateStr = new SimpleDateFormat("dd MMM, yyyy").format(sdf.parse(date));
            return dateStr;
        } catch (Exception e) {
            return "N/A";
        }
    }

    /** Writes a downsampled JPEG copy of the image into the cache directory. */
    public static File compressImage(Context context, File oriImageFile) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode reads only the dimensions, without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(oriImageFile.getAbsolutePath(), options);
            int outWidth = options.outWidth;
            int outHeight = options.outHeight;
            // Landscape images aim at 450 wide by 400 high; portrait and square ones at 600 by
            // 650.
            int reqHeight = outWidth > outHeight ? 400 : 650;
            int reqWidth = outWidth > outHeight ? 450 : 600;
            // The smaller of the two ratios keeps both sides near or above the target: 4000x3000
            // gives min(4000/450, 3000/400) = min(8, 7) = 7. An image smaller than the target
            // yields 0, which the decoder treats as 1, so it is decoded at full size.
            options.inSampleSize = Math.min(outWidth / reqWidth, outHeight / reqHeight);
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(oriImageFile.getAbsolutePath(), options);
            String name = oriImageFile.getName();
            // The copy keeps the original file name in the cache directory, so it overwrites an
            // earlier copy with that name, and it is written as JPEG at quality 90 whatever the
            // extension says.
            File file = new File(context.getCacheDir().getAbsolutePath() + "/", name);
            try (FileOutputStream output = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, output);
                output.flush();
            }
            // Pixel memory is released only after the stream has been written and closed.
            bitmap.recycle();
            return file;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void replaceFragment(FragmentActivity activity, Fragment valueFragment) {
        try {
            FragmentTransaction fragmentTransaction = fm(activity).beginTransaction();
            // replace removes every fragment in main_content, and nothing is added to the back
            // stack, so back does not return to the old fragment.
            fragmentTransaction.replace(R.id.main_content, valueFragment);
            fragmentTransaction.commit();
        } catch (Exception e) {
            Log.e("SampleApp", "Fragment : " + e.getLocalizedMessage());
        }
    }

    public static void replaceFragmentWithArgs(FragmentActivity activity, Fragment valueFragment, Bundle bundle) {
        valueFragment.setArguments(bundle);
        replaceFragment(activity, valueFragment);
    }

    public static void deliverFragmentResult(FragmentActivity activity, String key, Bundle result) {
        try {
            // The result is stored under key before the pop, so a listener registered for that key
            // can receive it; the top back stack entry is then popped.
            fm(activity).setFragmentResult(key, result);
            fm(activity).popBackStack();
        } catch (Exception e) {
            Log.e("SampleApp", "Fragment : " + e.getLocalizedMessage());
        }
    }

    /**
     * Shared by setLoading, setLoadingVisible and showLoadingDialog. dismiss leaves the reference
     * in place, so a later false call dismisses the same dialog again.
     */
    public static Dialog loadingDialog;

    public static void setLoading(
            Context context,
            boolean status
    ) {
        // Each true call builds a fresh dialog and dismisses the old one first, so this field
        // never holds two showing spinners.
        if (status) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            loadingDialog = new Dialog(context);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable: back cannot close it, so every true call needs a matching false
            // call.
            loadingDialog.setCancelable(false);
            loadingDialog.setContentView(R.layout.loading1);
            Window window = loadingDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            loadingDialog.show();
        } else {
            if (loadingDialog != null) loadingDialog.dismiss();
        }
    }

    /**
     * Same switch as setLoading, but it shows layout loading2 through showLoadingDialog.
     */
    public static void setLoadingVisible(Context context, boolean status) {
        if (status) {
            showLoadingDialog(context);
        } else {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    public static void showLoadingDialog(Context context) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = new Dialog(context);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading2);
        Window window = loadingDialog.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (window != null) {
            // Clearing FLAG_DIM_BEHIND and using a transparent background leave the screen behind
            // undimmed around the layout.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        loadingDialog.show();
    }

    public static Dialog internetErrorDialog;

    public static void showInternetError(Context context) {
        // A null action is passed, so the button's listener gets no retry action.
        showInternetErrorWithRetry(context, null);
    }

    public static void showInternetErrorWithRetry(
            Context context,
            PaymentErrorAction errorAction
    ) {
        // Only a dialog that is still showing is dismissed before the field is replaced.
        if (internetErrorDialog != null && internetErrorDialog.isShowing()) {
            internetErrorDialog.dismiss();
        }
        internetErrorDialog = ConstantsKt.createLoadingDialog(context, R.layout.intenet_error);
        internetErrorDialog.setCancelable(false);
        TextView internetTV = internetErrorDialog.findViewById(R.id.msg);
        Button internetBt = internetErrorDialog.findViewById(R.id.setting);

        // Views missing from the layout are skipped instead of failing; the button's listener is
        // given errorAction and context.
        if (internetBt != null) {
            internetBt.setOnClickListener(new DialogClickListener(16, errorAction, context));
        }
        String internetError = context.getString(R.string.internet_error);
        if (internetTV != null) {
            internetTV.setText(ConstantsKt.fromHtml(internetError));
        }

        internetErrorDialog.show();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so no throws clause is required;
        // erasure turns the cast into a no-op, and the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
