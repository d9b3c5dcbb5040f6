package defpackage;

import android.net.Uri;

/**
 * Builds a source's links against its base URL, which may point elsewhere than the source's own
 * site (a mirror, or a stand-in on this machine).
 */
public final class LinkBuilder {

    private LinkBuilder() {
    }

    /** The link with the scheme and host of baseUrl in place of its own. */
    public static String rebase(String baseUrl, String link) {
        Uri base = Uri.parse(baseUrl);
        return Uri.parse(link).buildUpon().scheme(base.getScheme()).encodedAuthority(base.getEncodedAuthority()).build().toString();
    }

    /** The template with "$scheme$" (with its ':') and "$hostname$" filled from baseUrl. */
    public static String expandTemplate(String baseUrl, String template) {
        Uri base = Uri.parse(baseUrl);
        return template.replace("$scheme$", base.getScheme() + ":").replace("$hostname$", base.getEncodedAuthority());
    }
}
