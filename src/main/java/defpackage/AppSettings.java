package defpackage;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import xyz.rentazo.app.R;
import xyz.rentazo.app.RentaZoApplication;
import xyz.rentazo.app.models.MenuElement;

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

    // The MyDramaList library

    public static final AppSettings instance = new AppSettings();

    static final String LIBRARY_TABS = "library_tabs";
    static final String[] LIBRARY_TAB_IDS = {"library_watchlist", "library_plantowatch", "library_completed",
            "library_onhold", "library_dropped", "library_notinterested"};
    static final int[] LIBRARY_TAB_NAMES = {R.string.library_watching, R.string.library_plan_to_watch,
            R.string.library_completed, R.string.library_on_hold, R.string.library_dropped, R.string.not_interested};

    /** The library's tabs, in the order kept under "library_tabs" (ids joined by commas); all six by default. */
    public List<MenuElement> getLibraryTabs() {
        String[] ids = preferences().getString(LIBRARY_TABS, TextUtils.join(",", LIBRARY_TAB_IDS)).split(",");
        List<MenuElement> tabs = new ArrayList<>();
        for (String id : ids) {
            for (int i = 0; i < LIBRARY_TAB_IDS.length; i++) {
                if (LIBRARY_TAB_IDS[i].equals(id))
                    tabs.add(new MenuElement(id, RentaZoApplication.getAppContext().getString(LIBRARY_TAB_NAMES[i])));
            }
        }
        return tabs;
    }

    /** The MyDramaList user's name, empty when none is stored. */
    public String getUserName() {
        return preferences().getString("mdl_user_name", "");
    }

    /** How the tracking lists draw their cards. */
    public static final class Tracking {
        static final String CARD_SIZE = "tracking_card_size";

        private Tracking() {
        }

        public static TrackingTypes.CardSize getCardSize() {
            return TrackingTypes.CardSize.valueOf(preferences().getString(CARD_SIZE, TrackingTypes.CardSize.MEDIUM.name()));
        }

        public static void setCardSize(TrackingTypes.CardSize cardSize) {
            preferences().edit().putString(CARD_SIZE, cardSize.name()).apply();
        }

        public static TrackingTypes.CardOption getPrimaryCardOption() {
            return cardOption("tracking_card_primary", TrackingTypes.CardOption.PROGRESS);
        }

        public static TrackingTypes.CardOption getSecondaryCardOption() {
            return cardOption("tracking_card_secondary", TrackingTypes.CardOption.RATING);
        }

        public static TrackingTypes.CardOption getTertiaryCardOption() {
            return cardOption("tracking_card_tertiary", TrackingTypes.CardOption.YEAR);
        }

        static TrackingTypes.CardOption cardOption(String key, TrackingTypes.CardOption defaultValue) {
            return TrackingTypes.CardOption.valueOf(preferences().getString(key, defaultValue.name()));
        }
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
