package defpackage;

/**
 * Checks of the values the screens show.
 */
public final class FeatureFlag {

    private FeatureFlag() {
    }

    public static boolean isNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }
}
