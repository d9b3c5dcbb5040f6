package defpackage;

import android.text.TextUtils;

/**
 * String checks and joins.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean areEqual(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static boolean isNotBlank(String value) {
        return value != null && !value.trim().isEmpty();
    }
}
