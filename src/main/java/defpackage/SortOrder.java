package defpackage;

/**
 * Sort order of the MyDramaList catalog; the name is the API's "sort" value.
 */
public enum SortOrder {
    RELEVANCE,
    RANKING,
    POPULARITY,
    RECENTLY
}
