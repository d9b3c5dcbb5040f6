package defpackage;

/**
 * The library whose titles a history section lists: the manga library (every readable type but
 * the book types) or the book library (MangaLibrary.getBookTypesList()).
 */
public enum HistoryCategory {
    MANGA_LIBRARY,
    BOOK_LIBRARY
}
