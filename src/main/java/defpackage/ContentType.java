package defpackage;

/**
 * The type of a title as the detail screen tells its layouts apart: the readable types first,
 * then the watchable ones.
 */
public enum ContentType {
    MANGA,
    COMICS,
    LIGHT_NOVEL,
    NOVEL,
    BOOK,
    HENTAI_MANGA,
    HENTAI_MANHWA,
    RUMANGA,
    OEL_MANGA,
    STRIP,
    YAOI_MANGA,
    YURI_MANGA,
    ANIME,
    HENTAI,
    HENTAI_ANIME,
    DRAMA;

    /** A type that is read rather than watched. */
    public boolean isReadable() {
        return ordinal() <= YURI_MANGA.ordinal();
    }
}
