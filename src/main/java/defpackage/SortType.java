package defpackage;

/**
 * What the MyDramaList library is sorted by.
 */
public enum SortType {
    TITLE, RATING, YEAR, PROGRESS, UPDATED
}
