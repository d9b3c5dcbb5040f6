/*
 * Thin wrappers over Android's TextUtils for emptiness, equality and joining, plus a blank check
 * that treats whitespace-only text like null.
 */
package defpackage;

import android.text.TextUtils;

import java.util.List;

/**
 * String checks and joins.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isNotEmpty(String value) {
        return !TextUtils.isEmpty(value);
    }

    public static String join(String separator, List<String> parts) {
        return TextUtils.join(separator, parts);
    }

    /** Equal texts, where null equals only null. */
    public static boolean areEqual(String a, String b) {
        return TextUtils.equals(a, b);
    }

    /**
     * Unlike isNotEmpty, this counts "   " as absent, because trim leaves it empty.
     */
    public static boolean isNotBlank(String value) {
        return value != null && !value.trim().isEmpty();
    }
}
