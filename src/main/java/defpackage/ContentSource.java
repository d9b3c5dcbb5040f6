package defpackage;

/**
 * The tracking sources whose rates the app edits.
 */
public enum ContentSource {
    SHIKIMORI
}
