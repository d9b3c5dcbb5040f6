package xyz.rentazo.app;

import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import java.util.HashMap;
import java.util.Map;

import defpackage.Catalog;
import defpackage.CatalogManager;
import defpackage.TrackingManager;

import xyz.rentazo.app.models.orm.DaoMaster;
import xyz.rentazo.app.models.orm.DaoSession;
import xyz.rentazo.app.models.orm.ParserHost;
import xyz.rentazo.app.models.orm.ParserHostDao;

/**
 * The application: opens the database once and hands out the session, the settings and the
 * device's mode to the rest of the app.
 */
public class RentaZoApplication extends Application {
    public static final String DATABASE_NAME = "rentazo.db";

    private static RentaZoApplication instance;
    private static DaoSession daoSession;
    /** Each catalog's row of addresses and switches, by the catalog's id. */
    private static final Map<Long, ParserHost> parserHosts = new HashMap<>();

    private SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        daoSession = new DaoMaster(new DaoMaster.OpenHelper(this, DATABASE_NAME).getWritableDb()).newSession();
        reloadParserHosts();
    }

    /** The catalog's row of addresses and switches, or null for an unknown catalog. */
    public static ParserHost getParserHost(long parserId) {
        return parserHosts.get(parserId);
    }

    /** Reads each catalog's row afresh from the database, writing a default row where none is yet. */
    public static void reloadParserHosts() {
        ParserHostDao dao = daoSession.getParserHostDao();
        dao.detachAll();
        parserHosts.clear();
        for (Catalog catalog : CatalogManager.getCatalogs()) {
            ParserHost parserHost = dao.load(catalog.getId());
            if (parserHost == null) {
                parserHost = new ParserHost(catalog.getId(), TrackingManager.findById(catalog.getId()).getBaseUrl(), "", false, "", false, false, false);
                dao.insert(parserHost);
            }
            parserHosts.put(catalog.getId(), parserHost);
        }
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
