package defpackage;

/**
 * What an authorization sheet is shown for.
 */
public enum AuthType {
    LOGIN
}
