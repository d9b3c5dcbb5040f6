package defpackage;

/**
 * Episode length for the Shikimori catalog's "duration" filter: S under 10 minutes, D under 30
 * minutes, F longer.
 */
public enum Duration {
    S,
    D,
    F
}
