package defpackage;

/**
 * The trackers the app signs in to.
 */
public enum TrackingService {
    SHIKIMORI
}
