package defpackage;

import android.net.Uri;

/**
 * Reads parts of a link.
 */
public final class LinkParser {

    private LinkParser() {
    }

    /** The link's host, or null when it has none. */
    public static String getHost(String link) {
        return Uri.parse(link).getHost();
    }
}
