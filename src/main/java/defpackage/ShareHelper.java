package defpackage;

import android.net.Uri;

/**
 * The app's own link to a title, which its share text carries: opened on a device with the app, it
 * starts DetailActivity, which loads the title from the source of that host (see the manifest).
 */
public final class ShareHelper {
    public static final String SCHEME = "xyz.rentazo.app";
    public static final String AUTHORITY = "share";
    /** The path before the source host: DetailFragment reads the host as the third path segment. */
    public static final String PATH = "/open/title/";

    private ShareHelper() {
    }

    /** xyz.rentazo.app://share/open/title/&lt;source host&gt;/&lt;the link's path&gt; */
    public static Uri buildShareUri(String host, String link) {
        Uri uri = Uri.parse(link);
        Uri.Builder builder = new Uri.Builder().scheme(SCHEME).authority(AUTHORITY).path(PATH + host);
        for (String segment : uri.getPathSegments()) {
            builder.appendPath(segment);
        }
        return builder.build();
    }
}
