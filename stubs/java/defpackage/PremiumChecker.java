/*
 * Stand-in for the app's billing check (the billing service is not rebuilt here): the user has not
 * paid. Only a test's own call to setPro changes the answer.
 */
package defpackage;

public final class PremiumChecker {
    private static boolean pro;

    private PremiumChecker() {
    }

    public static boolean isPro() {
        return pro;
    }

    /** For tests only. */
    public static void setPro(boolean value) {
        pro = value;
    }
}
