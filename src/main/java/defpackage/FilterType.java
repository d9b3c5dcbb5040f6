package defpackage;

/**
 * What the MyDramaList library is sorted by.
 */
public enum FilterType {
    TITLE, RATING, YEAR, PROGRESS, UPDATED
}
