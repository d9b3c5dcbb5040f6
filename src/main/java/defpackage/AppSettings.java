package defpackage;

import android.content.SharedPreferences;

import xyz.rentazo.app.RentaZoApplication;

/**
 * The app's settings, kept in its preferences.
 */
public final class AppSettings {
    static final String SHIKIMORI_CONSTANTS_LOAD_TIME = "shikimori_constants_load_time";
    static final String MDL_CONSTANTS_LOAD_TIME = "mdl_constants_load_time";

    public static final Features features = new Features();
    /** Whether the filter sheets show their tip about long presses. */
    public static final BooleanSetting longClickHint = new BooleanSetting("long_click_hint", true);

    private AppSettings() {
    }

    private static SharedPreferences preferences() {
        return RentaZoApplication.getInstance().getPreferences();
    }

    /** When the Shikimori filter constants were last loaded into the database, in ms; 0 for never. */
    public static long getShikimoriConstantsLoadTime() {
        return preferences().getLong(SHIKIMORI_CONSTANTS_LOAD_TIME, 0);
    }

    public static void setShikimoriConstantsLoadTime(long time) {
        preferences().edit().putLong(SHIKIMORI_CONSTANTS_LOAD_TIME, time).apply();
    }

    /** When the MyDramaList genres and tags were last loaded into the database, in ms; 0 for never. */
    public static long getMdlConstantsLoadTime() {
        return preferences().getLong(MDL_CONSTANTS_LOAD_TIME, 0);
    }

    public static void setMdlConstantsLoadTime(long time) {
        preferences().edit().putLong(MDL_CONSTANTS_LOAD_TIME, time).apply();
    }

    /** A title opened from the library shows its episodes or chapters first. */
    public static boolean openEpisodesFromLibrary() {
        return preferences().getBoolean("open_episodes_from_library", false);
    }

    public static boolean isTorrentsEnabled() {
        return preferences().getBoolean("torrents_enabled", true);
    }

    public static boolean isHistoryTabEnabled() {
        return preferences().getBoolean("history_tab_enabled", true);
    }

    public static boolean isAutoNextEpisodeEnabled() {
        return preferences().getBoolean("auto_next_episode", true);
    }

    public static boolean isSceneTransitionsEnabled() {
        return preferences().getBoolean("scene_transitions", false);
    }

    /** The tab bar is raised over tabs other than episode and chapter lists. */
    public static boolean isTabElevationEnabled() {
        return preferences().getBoolean("tab_elevation", true);
    }

    public static long getLastAdShowTime() {
        return preferences().getLong("last_ad_show_time", 0L);
    }

    public static void setLastAdShowTime(long time) {
        preferences().edit().putLong("last_ad_show_time", time).apply();
    }

    /** A yes/no setting under its key. */
    public static final class BooleanSetting {
        private final String key;
        private final boolean defaultValue;

        BooleanSetting(String key, boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public boolean get() {
            return preferences().getBoolean(key, defaultValue);
        }

        public void set(boolean value) {
            preferences().edit().putBoolean(key, value).apply();
        }
    }

    /** Optional parts of the detail screen. */
    public static final class Features {
        public boolean isShikimoriPlayerEnabled() {
            return preferences().getBoolean("shikimori_player", false);
        }

        public boolean isExternalLinksEnabled() {
            return preferences().getBoolean("external_links", true);
        }
    }
}
