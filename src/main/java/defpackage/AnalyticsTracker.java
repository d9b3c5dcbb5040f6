package defpackage;

import android.app.Activity;
import android.content.Context;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.afollestad.materialdialogs.MaterialDialog;

import xyz.rentazo.app.R;

/**
 * Makes the app's dialogs.
 */
public final class AnalyticsTracker {

    private AnalyticsTracker() {
    }

    /** A "loading" dialog with a spinning progress bar; the caller shows and dismisses it. */
    public static AlertDialog create(Context context) {
        ProgressBar progressBar = new ProgressBar(context);
        int padding = Math.round(24 * context.getResources().getDisplayMetrics().density);
        progressBar.setPadding(padding, padding, padding, padding);
        return new AlertDialog.Builder(context)
                .setTitle(R.string.loading)
                .setView(progressBar)
                .setCancelable(false)
                .create();
    }

    public static MaterialDialog.Builder dialogBuilder(Activity activity) {
        return new MaterialDialog.Builder(activity);
    }

    /** A progress dialog that the user can't close, shown while something loads. */
    public static MaterialDialog loadingDialog(Activity activity, int titleRes, int contentRes) {
        return dialogBuilder(activity).title(titleRes).content(contentRes).progress(true, 0).cancelable(false).build();
    }
}
