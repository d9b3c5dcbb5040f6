package defpackage;

/**
 * Where a title's release stands. SINGLE is a title of one part (a film, a one-shot), which has no
 * list of episodes or chapters.
 */
public enum SeriesStatus {
    ANNOUNCED,
    ONGOING,
    COMPLETED,
    SINGLE
}
