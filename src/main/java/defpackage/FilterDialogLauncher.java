/*
 * Builds the filter map for the MyDramaList library from the entries it holds, then hands the
 * MyDramaList source carrying that map to the callback. The map's keys carry two-digit prefixes so
 * the sheet reads the filters in a fixed order. The sort and direction lists each start with one
 * choice already included. The type and year choices come only from the entries given.
 */
package defpackage;

import android.content.Context;

import com.welvovio.api.mdl.model.content.Drama;
import com.welvovio.api.mdl.model.watchlist.WatchlistItem;
import com.welvovio.caldezo.core.items.common.model.filters.FilterValues;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Consumer;

import xyz.rentazo.app.R;

/**
 * Makes the filter definition of the MyDramaList library from the entries it holds: a search, the
 * sort (by title at first) and its direction, the kinds and the years of the titles listed. The
 * MyDramaList source with that definition goes to onReady.
 */
public final class FilterDialogLauncher {

    private FilterDialogLauncher() {
    }

    public static void show(Context context, List<WatchlistItem> items, Consumer<SourceInfo> onReady) {
        // TreeMap keeps its keys sorted, so the prefixes fix the order: "00_search" comes first
        // and "05_year" last.
        Map<String, List<FilterValues>> filters = new TreeMap<>();
        filters.put("00_search", Collections.singletonList(new FilterValues("", "")));

        List<FilterValues> sort = new ArrayList<>();
        // The array is indexed by SortType ordinal, so it must hold one string for each constant,
        // in declaration order. A sixth constant would throw ArrayIndexOutOfBoundsException.
        int[] sortNames = {R.string.sort_title, R.string.sort_rating, R.string.sort_year, R.string.sort_progress, R.string.sort_updated};
        for (SortType type : SortType.values())
            sort.add(new FilterValues(context.getString(sortNames[type.ordinal()]), type.name()));
        sort.get(0).setInclude(true);
        filters.put("01_sort", sort);

        FilterValues ascending = new FilterValues(context.getString(R.string.sort_ascending), "ascending");
        ascending.setInclude(true);
        filters.put("02_sort_direction", Arrays.asList(ascending,
                new FilterValues(context.getString(R.string.sort_descending), "descending")));

        // TreeSets drop duplicates and sort their contents: the types in enum declaration order,
        // the years ascending.
        TreeSet<ShowType> types = new TreeSet<>();
        TreeSet<Integer> years = new TreeSet<>();
        for (WatchlistItem item : items) {
            Drama drama = item.getDrama();
            if (drama.getType() != null) types.add(drama.getType());
            // A year of zero or less counts as unknown, so the entry adds no year choice.
            if (drama.getYear() > 0) years.add(drama.getYear());
        }
        List<FilterValues> typeValues = new ArrayList<>();
        for (ShowType type : types) typeValues.add(new FilterValues(kindName(type), type.name()));
        filters.put("03_type", typeValues);
        List<FilterValues> yearValues = new ArrayList<>();
        // The years are listed newest first. For example, entries from 2015, 2021 and 2018 give
        // 2021, 2018, 2015, each used as both label and value.
        for (Integer year : years.descendingSet()) yearValues.add(new FilterValues(String.valueOf(year), String.valueOf(year)));
        filters.put("05_year", yearValues);

        onReady.accept(TrackingManager.findById(TrackingManager.MYDRAMALIST).withFilters(filters));
    }

    /** "TV_SHOW" as "Tv show". */
    static String kindName(ShowType type) {
        // Enum names are never empty, so charAt(0) below always has a character to upper-case.
        String name = type.name().replace('_', ' ').toLowerCase();
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }
}
