package xyz.rentazo.app;

import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import xyz.rentazo.app.models.orm.DaoMaster;
import xyz.rentazo.app.models.orm.DaoSession;

/**
 * The application: opens the database once and hands out the session, the settings and the
 * device's mode to the rest of the app.
 */
public class RentaZoApplication extends Application {
    public static final String DATABASE_NAME = "rentazo.db";

    private static RentaZoApplication instance;
    private static DaoSession daoSession;

    private SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        daoSession = new DaoMaster(new DaoMaster.OpenHelper(this, DATABASE_NAME).getWritableDb()).newSession();
    }

    public static RentaZoApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    /** The same session as {@link #getDaoSession()}. */
    public static DaoSession getDatabase() {
        return daoSession;
    }

    /** The same session as {@link #getDaoSession()}. */
    public static DaoSession firebase() {
        return daoSession;
    }

    public static boolean isTvMode() {
        UiModeManager uiModeManager = (UiModeManager) instance.getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    public static boolean isTabletMode() {
        return instance.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
