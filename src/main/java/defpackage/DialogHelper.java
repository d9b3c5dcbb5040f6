package defpackage;

import android.app.Dialog;

/**
 * The detail screen's name for {@link LoadingIndicator#dismiss}.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    public static void dismiss(Dialog dialog) {
        LoadingIndicator.dismiss(dialog);
    }
}
