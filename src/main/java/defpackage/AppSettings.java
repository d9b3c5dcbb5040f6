package defpackage;

import android.content.SharedPreferences;

import xyz.rentazo.app.RentaZoApplication;

/**
 * The app's settings, kept in its preferences.
 */
public final class AppSettings {
    static final String SHIKIMORI_CONSTANTS_LOAD_TIME = "shikimori_constants_load_time";

    /** Whether the filter sheets show their tip about long presses. */
    public static final BooleanSetting longClickHint = new BooleanSetting("long_click_hint", true);

    private AppSettings() {
    }

    /** When the Shikimori filter constants were last loaded into the database, in ms; 0 for never. */
    public static long getShikimoriConstantsLoadTime() {
        return preferences().getLong(SHIKIMORI_CONSTANTS_LOAD_TIME, 0);
    }

    public static void setShikimoriConstantsLoadTime(long time) {
        preferences().edit().putLong(SHIKIMORI_CONSTANTS_LOAD_TIME, time).apply();
    }

    static SharedPreferences preferences() {
        return RentaZoApplication.getInstance().getPreferences();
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
}
