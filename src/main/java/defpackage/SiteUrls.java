package defpackage;

/**
 * Addresses on the Shikimori site that the models build their links from. The page bases end in
 * "/", so a title id can follow them directly.
 */
public final class SiteUrls {

    private static final String BASE_URL = "https://shikimori.one";

    private SiteUrls() {
    }

    public static String baseUrl() {
        return BASE_URL;
    }

    public static String animeBase() {
        return baseUrl() + "/animes/";
    }

    public static String mangaBase() {
        return baseUrl() + "/mangas/";
    }

    public static String novelBase() {
        return baseUrl() + "/ranobe/";
    }
}
