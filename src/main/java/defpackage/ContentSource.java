package defpackage;

/**
 * The tracking sources whose rates the app edits and whose accounts it keeps.
 */
public enum ContentSource {
    SHIKIMORI,
    MYDRAMALIST
}
