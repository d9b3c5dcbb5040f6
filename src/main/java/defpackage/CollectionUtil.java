package defpackage;

import java.util.Collection;

/**
 * Collection checks.
 */
public final class CollectionUtil {

    private CollectionUtil() {
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
