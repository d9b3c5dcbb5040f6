package defpackage;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Short messages shown over a screen.
 */
public final class IconHelper {

    private IconHelper() {
    }

    public static void showSnackbar(Context context, View view, int textRes, int duration) {
        Snackbar.make(view, context.getString(textRes), duration).show();
    }
}
