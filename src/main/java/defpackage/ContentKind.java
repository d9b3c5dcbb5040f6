package defpackage;

/**
 * Whether a title is watched (anime, dramas) or read (manga, novels).
 */
public enum ContentKind {
    WATCHABLE_CONTENT,
    READABLE_CONTENT
}
