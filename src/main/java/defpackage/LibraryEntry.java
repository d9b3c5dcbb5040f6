package defpackage;

/**
 * A row of the local library: a watchable (MovieLibrary) or readable (MangaLibrary) title.
 */
public interface LibraryEntry {
}
