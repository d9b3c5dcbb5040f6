package defpackage;

import android.content.SharedPreferences;

/**
 * The library settings kept in the preferences.
 */
public final class LibrarySettings {
    static final String GRID_MODE = "library_grid_mode";

    private LibrarySettings() {
    }

    /** Whether the lists are shown as a grid of cards (the default) rather than as rows. */
    public static Boolean isGridMode(SharedPreferences preferences) {
        return preferences.getBoolean(GRID_MODE, true);
    }
}
