package defpackage;

import xyz.rentazo.app.RentaZoApplication;
import xyz.rentazo.app.models.orm.ParserHost;

/**
 * Addresses on the Shikimori site that the models build their links from. The page bases end in
 * "/", so a title id can follow them directly.
 */
public final class SiteUrls {

    private static final String BASE_URL = "https://shikimori.one";
    /** The setting that points the site (and the API client) at another host, such as a stand-in. */
    public static final String BASE_URL_KEY = "shikimori_base_url";

    private SiteUrls() {
    }

    /** The site's mirror while Shikimori's catalog settings use one, else the setting. */
    public static String baseUrl() {
        RentaZoApplication application = RentaZoApplication.getInstance();
        if (application == null) return BASE_URL;
        ParserHost parserHost = RentaZoApplication.getParserHost(TrackingManager.SHIKIMORI);
        return parserHost != null && parserHost.isUseMirrorHost() ? parserHost.getMirrorHost() : application.getPreferences().getString(BASE_URL_KEY, BASE_URL);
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
