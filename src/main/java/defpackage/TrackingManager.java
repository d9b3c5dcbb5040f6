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

    private static final List<SourceInfo> SOURCES = Arrays.asList(
            new SourceInfo(SHIKIMORI, "Shikimori", new String[]{"shikimori.one"}, ContentKind.WATCHABLE_CONTENT, SiteUrls::baseUrl, 1),
            new SourceInfo(MYDRAMALIST, "MyDramaList", new String[]{"mydramalist.com"}, ContentKind.WATCHABLE_CONTENT, () -> MYDRAMALIST_URL, 1));

    private static final TrackingManager INSTANCE = new TrackingManager();

    private SourceInfo currentSource;

    private TrackingManager() {
    }

    public static TrackingManager getInstance() {
        return INSTANCE;
    }

    /** The source whose catalog is shown, or null before one is opened. */
    public SourceInfo getCurrentSource() {
        return currentSource;
    }

    public void setCurrentSource(SourceInfo currentSource) {
        this.currentSource = currentSource;
    }

    /** The source with that id, or null. */
    public static SourceInfo findById(long id) {
        for (SourceInfo source : SOURCES) {
            if (source.getId() == id) return source;
        }
        return null;
    }

    /** The source whose site has that host, or null. */
    public static SourceInfo findByHost(String host) {
        for (SourceInfo source : SOURCES) {
            if (Arrays.asList(source.getHosts()).contains(host)) return source;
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
    public static boolean isAnimeInfoOnly(SourceInfo source) {
        return false;
    }

    /** A source that shows only a title's info, without its chapters. Both sources here list them. */
    public static boolean isMangaInfoOnly(SourceInfo source) {
        return false;
    }

    /** A source whose titles have no web page to open or share. Both sources here have one. */
    public static boolean hidesWebLinks(SourceInfo source) {
        return false;
    }

    /** The MyDramaList source, whose titles the user's lists hold. */
    public static SourceInfo getLibrarySource() {
        return findById(MYDRAMALIST);
    }

    /** The source a title is played from unless the user picks another: MyDramaList's own page. */
    public static SourceInfo getDefaultSource() {
        return findById(MYDRAMALIST);
    }
}
