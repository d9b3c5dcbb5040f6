package defpackage;

import android.app.Dialog;

/**
 * Closes a progress dialog, if there is one.
 */
public final class LoadingIndicator {

    private LoadingIndicator() {
    }

    public static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
