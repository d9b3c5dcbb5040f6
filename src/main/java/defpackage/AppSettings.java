package defpackage;

import android.content.SharedPreferences;

import xyz.rentazo.app.RentaZoApplication;

/**
 * The app's settings, kept in its preferences.
 */
public final class AppSettings {
    public static final Features features = new Features();

    private AppSettings() {
    }

    private static SharedPreferences preferences() {
        return RentaZoApplication.getInstance().getPreferences();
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
