package defpackage;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import xyz.rentazo.app.R;
import xyz.rentazo.app.RentaZoApplication;
import xyz.rentazo.app.models.hub.HubWidget;

/**
 * The hub widgets: the sections of the main screen's drawer, in the order the user keeps.
 */
public class WidgetRepository {

    /** Keeps the widgets in the settings; until the user reorders them, the default set. */
    public static class Store {
        static final String KEY = "hub_widgets";

        public static List<HubWidget> getWidgets() {
            String json = preferences().getString(KEY, null);
            List<HubWidget> widgets = json == null ? defaults()
                    : new Gson().fromJson(json, new TypeToken<List<HubWidget>>() {}.getType());
            widgets.sort(Comparator.comparingInt(HubWidget::getPosition));
            return widgets;
        }

        public static void saveWidgets(List<HubWidget> widgets) {
            preferences().edit().putString(KEY, new Gson().toJson(widgets)).apply();
        }

        private static SharedPreferences preferences() {
            return RentaZoApplication.getInstance().getPreferences();
        }

        /** The sections of the main screen, as ids and names. */
        static List<HubWidget> defaults() {
            String[] ids = {"catalog", "mdl_library", "history_manga", "history_book", "accounts"};
            int[] names = {R.string.section_catalog, R.string.section_mdl_library, R.string.section_history_manga,
                    R.string.section_history_book, R.string.section_accounts};
            List<HubWidget> widgets = new ArrayList<>();
            for (int i = 0; i < ids.length; i++)
                widgets.add(new HubWidget(ids[i], RentaZoApplication.getAppContext().getString(names[i]), i, true));
            return widgets;
        }
    }
}
