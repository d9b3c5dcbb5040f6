package defpackage;

/**
 * Hosts and tab titles of the extra episode sources the detail screen may add as tabs. No source
 * with these hosts is registered in TrackingManager, so the detail screen adds no such tab.
 */
public final class FragmentTags {
    public static final String ANIME_SOURCE_HOST = "anime365";
    public static final String ANIME_TAB_TITLE = "Anime365";
    public static final String HENTAI_SOURCE_HOST = "hentai365";
    public static final String HENTAI_TAB_TITLE = "Hentai365";

    private FragmentTags() {
    }
}
