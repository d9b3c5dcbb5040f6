package defpackage;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Makes the app's dialogs.
 */
public final class AnalyticsTracker {

    private AnalyticsTracker() {
    }

    public static MaterialDialog.Builder dialogBuilder(Activity activity) {
        return new MaterialDialog.Builder(activity);
    }

    /** A progress dialog that the user can't close, shown while something loads. */
    public static MaterialDialog loadingDialog(Activity activity, int titleRes, int contentRes) {
        return dialogBuilder(activity).title(titleRes).content(contentRes).progress(true, 0).cancelable(false).build();
    }
}
