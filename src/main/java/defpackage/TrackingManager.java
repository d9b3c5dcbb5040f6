package defpackage;

import java.util.Arrays;
import java.util.List;

/**
 * The registry of the app's two content sources, Shikimori and MyDramaList: found by id (the
 * service stored with each title) or by a host of their site; and the one whose catalog is open.
 */
public final class TrackingManager {
    public static final long SHIKIMORI = 1L;
    public static final long MYDRAMALIST = 2L;
    public static final String MYDRAMALIST_URL = "https://mydramalist.com";

    private static final List<ContentAdvert> ADVERTS = Arrays.asList(
            new ContentAdvert(SHIKIMORI, "Shikimori", new String[]{"shikimori.one"}, ContentKind.WATCHABLE_CONTENT, SiteUrls::baseUrl, 1),
            new ContentAdvert(MYDRAMALIST, "MyDramaList", new String[]{"mydramalist.com"}, ContentKind.WATCHABLE_CONTENT, () -> MYDRAMALIST_URL, 1));

    private static final TrackingManager INSTANCE = new TrackingManager();

    private ContentAdvert currentSource;

    private TrackingManager() {
    }

    public static TrackingManager getInstance() {
        return INSTANCE;
    }

    /** The source whose catalog is shown, or null before one is opened. */
    public ContentAdvert getCurrentSource() {
        return currentSource;
    }

    public void setCurrentSource(ContentAdvert currentSource) {
        this.currentSource = currentSource;
    }

    /** The source with that id, or null. */
    public static ContentAdvert findById(long id) {
        for (ContentAdvert advert : ADVERTS) {
            if (advert.getId() == id) return advert;
        }
        return null;
    }

    /** The source whose site has that host, or null. */
    public static ContentAdvert findByHost(String host) {
        for (ContentAdvert advert : ADVERTS) {
            if (Arrays.asList(advert.getHosts()).contains(host)) return advert;
        }
        return null;
    }

    /**
     * Watchable or readable, by the title's type; null when the type or the source is unknown.
     */
    public static ContentKind resolveKind(ContentType type, long service) {
        if (type == null || findById(service) == null) return null;
        return type.isReadable() ? ContentKind.READABLE_CONTENT : ContentKind.WATCHABLE_CONTENT;
    }

    /** A source that shows only a title's info, without its episodes. Both sources here list them. */
    public static boolean isAnimeInfoOnly(ContentAdvert advert) {
        return false;
    }

    /** A source that shows only a title's info, without its chapters. Both sources here list them. */
    public static boolean isMangaInfoOnly(ContentAdvert advert) {
        return false;
    }

    /** A source whose titles have no web page to open or share. Both sources here have one. */
    public static boolean hidesWebLinks(ContentAdvert advert) {
        return false;
    }

    /** The MyDramaList source, whose titles the user's lists hold. */
    public static ContentAdvert getLibrarySource() {
        return findById(MYDRAMALIST);
    }

    /** The source a title is played from unless the user picks another: MyDramaList's own page. */
    public static ContentAdvert getDefaultSource() {
        return findById(MYDRAMALIST);
    }
}
