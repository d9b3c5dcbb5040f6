package defpackage;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.IIcon;

/**
 * Short messages shown over a screen, and the app's icons drawn from the icon fonts.
 */
public final class IconHelper {

    private IconHelper() {
    }

    /** The icon at the size and colour of the app's small buttons. */
    public static IconicsDrawable createIcon(Context context, IIcon icon) {
        return new IconicsDrawable(context, icon).sizeDp(24).color(0x8A000000);
    }

    public static void showSnackbar(Context context, View view, int textRes, int duration) {
        Snackbar.make(view, context.getString(textRes), duration).show();
    }
}
