package defpackage;

import android.content.Context;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.IIcon;

/**
 * The app's icons drawn from the icon fonts, at the size and colour of its buttons.
 */
public final class IconHelper {

    private IconHelper() {
    }

    public static IconicsDrawable createIcon(Context context, IIcon icon) {
        return new IconicsDrawable(context, icon).sizeDp(24).color(0x8A000000);
    }
}
