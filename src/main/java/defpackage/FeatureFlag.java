package defpackage;

/**
 * Checks of the flags the screens read.
 */
public final class FeatureFlag {

    private FeatureFlag() {
    }

    /** True when the flag is set and on. */
    public static boolean isEnabled(Boolean flag) {
        return flag != null && flag;
    }
}
