package defpackage;

import android.app.Dialog;

/**
 * Dismisses a dialog that may not have been made.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    public static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
