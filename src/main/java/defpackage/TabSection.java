package defpackage;

/**
 * Which episode list an episode tab of the detail screen shows: the title's own source, or an
 * extra player source.
 */
public enum TabSection {
    MAIN,
    PLAY_SHIKIMORI,
    ANIME365,
    HENTAI365
}
