package defpackage;

import android.content.SharedPreferences;

/**
 * The list settings kept in the preferences.
 */
public final class CollectionUtils {
    static final String GRID_MODE = "library_grid_mode";

    private CollectionUtils() {
    }

    /** Whether the lists are shown as a grid of cards (the default) rather than as rows. */
    public static Boolean isEnabled(SharedPreferences preferences) {
        return preferences.getBoolean(GRID_MODE, true);
    }
}
