package defpackage;

/**
 * Null-safe string reads of the API models: a missing string reads as "".
 */
public final class StringDefaults {

    private StringDefaults() {
    }

    public static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * Like orEmpty, and a site-relative link such as "/animes/1" gets the site's address in front;
     * a link starting with "http" is returned as it is.
     */
    public static String orEmptyUrl(String value) {
        String url = orEmpty(value);
        return url.length() > 0 && !url.startsWith("http") ? SiteUrls.baseUrl() + url : url;
    }
}
