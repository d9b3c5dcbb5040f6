package xyz.rentazo.app.managers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Small helpers of the screens.
 */
public final class Utils {

    private Utils() {
    }

    /** Opens the address in the browser. */
    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** The icon (favicon) of the site the address belongs to. */
    public static String getIconUrl(String siteUrl) {
        Uri uri = Uri.parse(siteUrl);
        return uri.getScheme() + "://" + uri.getAuthority() + "/favicon.ico";
    }
}
