package defpackage;

import android.net.Uri;

/**
 * Addresses typed by the user: whether one names its scheme, and one with "https" put in front.
 */
public final class UrlFormatter {

    private UrlFormatter() {
    }

    public static boolean hasScheme(String url) {
        return url.contains("://");
    }

    public static Uri withScheme(String url) {
        return Uri.parse("https://" + url);
    }
}
