package defpackage;

/**
 * How the choices of a filter list are picked: one of them, any of them, or any of them each
 * included or excluded.
 */
public enum SelectionMode {
    SINGLE,
    MULTIPLE,
    MULTIPLE_EXCLUDE
}
