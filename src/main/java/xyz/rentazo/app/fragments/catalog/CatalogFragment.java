/*
 * Shows one catalog's titles, from Shikimori or MyDramaList depending on the catalog's id, in a
 * paged list. onCreateView loads page 1, and a scroll that reaches the bottom asks for the next
 * page while no request is running and no empty page has come back. The request field doubles as
 * the in-flight flag: onPageLoaded, onLoadError, onDestroyView and onFiltersApplied clear it.
 * Applying filters turns the sheet's choices into Shikimori params or a MyDramaList query map,
 * empties the list and starts again from page 1. The list holds LinkedContent or Drama objects,
 * which the adapter and openTitle tell apart by type.
 */
package xyz.rentazo.app.fragments.catalog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvovio.api.mdl.model.content.Drama;
import com.welvovio.caldezo.core.items.common.model.filters.FilterValues;

import org.apache.commons.lang3.EnumUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import defpackage.ActivityHost;
import defpackage.ReleaseStatus;
import defpackage.Catalog;
import defpackage.CatalogManager;
import defpackage.SourceInfo;
import defpackage.Duration;
import defpackage.MDLRequests;
import defpackage.FiltersCallback;
import defpackage.TitleKind;
import defpackage.OrderType;
import defpackage.Rating;
import defpackage.RequestBuilder;
import defpackage.Season;
import defpackage.ShikimoriRequests;
import defpackage.TrackingManager;
import defpackage.WatchlistConstants;

import xyz.caldezo.api.source.shikimori.enums.TargetType;
import xyz.caldezo.api.source.shikimori.model.LinkedContent;
import xyz.caldezo.api.source.shikimori.model.ShikimoriFilterParams;
import xyz.rentazo.app.R;
import xyz.rentazo.app.activities.DetailActivity;
import xyz.rentazo.app.bottomsheets.MDLFiltersBottomSheet;
import xyz.rentazo.app.bottomsheets.ShikimoriFiltersBottomSheet;

/**
 * The titles of one catalog, a page at a time as the list is scrolled. The toolbar's filter button
 * opens the catalog's filter sheet, whose filters reload the list.
 */
public class CatalogFragment extends Fragment implements FiltersCallback {
    /** The tag the filter sheets find the catalog by. */
    public static final String TAG = "MOVIES_FRAGMENT_TAG";
    /**
     * Page size sent to Shikimori; the MyDramaList search is given no limit here.
     */
    static final int LIMIT = 50;

    public Catalog catalog;
    /**
     * The Shikimori query before any filter is applied: anime ordered by popularity.
     */
    public ShikimoriFilterParams params = new ShikimoriFilterParams(TargetType.ANIME, OrderType.POPULARITY, null);
    public Map<String, String> mdlFilters = new HashMap<>();
    /**
     * Holds LinkedContent from Shikimori or Drama from MyDramaList; the adapter reads it directly,
     * so changes must be followed by a notify call.
     */
    public final List<Object> titles = new ArrayList<>();
    /**
     * The last page that loaded, so the next scroll asks for page + 1.
     */
    public int page;
    /**
     * Set once a page comes back empty; after that scrolling stops requesting.
     */
    public boolean lastPage;
    /**
     * Non-null while a page is being fetched; the scroll listener checks it so only one request
     * runs at a time.
     */
    public Disposable request;
    public RecyclerView list;
    public TextView empty;

    public static CatalogFragment newInstance(long catalogId) {
        CatalogFragment fragment = new CatalogFragment();
        Bundle arguments = new Bundle();
        arguments.putLong("catalog_id", catalogId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_catalog, container, false);
        catalog = CatalogManager.getCatalog(requireArguments().getLong("catalog_id"));
        TrackingManager.getInstance().setCurrentSource(TrackingManager.findById(catalog.getId()));
        empty = view.findViewById(R.id.empty);
        list = view.findViewById(R.id.titles);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new TitlesAdapter());
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false at the bottom, so after page 2 has loaded this
                // asks for page 3.
                if (request == null && !lastPage && !recyclerView.canScrollVertically(1)) load(page + 1);
            }
        });
        ActivityHost host = (ActivityHost) requireActivity();
        host.setToolbarSubtitle(catalog.getTitle());
        // Any catalog other than Shikimori gets the MyDramaList filter sheet.
        if (catalog.getId() == TrackingManager.SHIKIMORI)
            host.getFilterButton().setOnClickListener(button -> ShikimoriFiltersBottomSheet.newInstance().show(getParentFragmentManager()));
        else
            host.getFilterButton().setOnClickListener(button -> MDLFiltersBottomSheet.newInstance().show(getParentFragmentManager()));
        load(1);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing keeps a late answer from reaching views that are gone.
        if (request != null) request.dispose();
        request = null;
        ActivityHost host = (ActivityHost) requireActivity();
        host.setToolbarSubtitle(null);
        host.getFilterButton().setVisibility(View.GONE);
    }

    @Override
    public void onFiltersApplied(Map<String, List<FilterValues>> filters, SourceInfo source) {
        // Only the active catalog's filters are replaced; the other catalog's stay as they were.
        if (catalog.getId() == TrackingManager.SHIKIMORI) params = toParams(filters);
        else mdlFilters = toMdlFilters(filters);
        // The running request is dropped before the list is cleared, so a page fetched with the
        // old filters is not appended.
        if (request != null) request.dispose();
        request = null;
        titles.clear();
        list.getAdapter().notifyDataSetChanged();
        load(1);
    }

    /** Asks the catalog's server for that page of titles. */
    public void load(int page) {
        if (catalog.getId() == TrackingManager.SHIKIMORI) {
            // The lambda captures the requested page, so onPageLoaded records the page that was
            // asked for.
            request = RequestBuilder.build(ShikimoriRequests.getCatalog(params, page, LIMIT), "CF@catalog+Shikimori", false, false)
                    .subscribe(found -> onPageLoaded(page, found), this::onLoadError);
        } else {
            request = RequestBuilder.build(MDLRequests.search(mdlFilters, page), "CF@catalog+MyDramaList", false, false)
                    .subscribe(found -> onPageLoaded(page, found), this::onLoadError);
        }
    }

    public void onPageLoaded(int page, List<?> found) {
        request = null;
        this.page = page;
        // Only an empty page marks the end; a short but non-empty page does not.
        lastPage = found.isEmpty();
        // New items are appended and only their range is announced, e.g. 50 titles plus a page of
        // 50 inserts positions 50 to 99.
        int start = titles.size();
        titles.addAll(found);
        list.getAdapter().notifyItemRangeInserted(start, found.size());
        // The text is reset here because onLoadError may have set the error message.
        empty.setText(R.string.section_catalog_empty);
        empty.setVisibility(titles.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void onLoadError(Throwable throwable) {
        request = null;
        // Loaded titles stay and the message shows only when the list is empty; page and lastPage
        // are unchanged, so reaching the bottom again retries the same next page.
        empty.setText(R.string.catalog_load_error);
        empty.setVisibility(titles.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** A title of the list was picked: the detail screen opens it. */
    public void openTitle(Object title) {
        // Anything that is not LinkedContent is cast to Drama.
        DetailActivity.open(requireActivity(), title instanceof LinkedContent ? ShikimoriRequests.toContent((LinkedContent) title)
                : MDLRequests.toContent((Drama) title));
    }

    /**
     * The Shikimori filter sheet's choices as the API's query: types, order and statuses by their API
     * values, genres by id ("!id" excluded), studios and publishers from names to ids. The typed lists
     * (status, kind, season, duration, rating) take the included choices.
     */
    public static ShikimoriFilterParams toParams(Map<String, List<FilterValues>> filters) {
        // A missing target_type or order_type falls back to anime and popularity. An unknown
        // target type gives null from EnumUtils, while an unknown order, status, kind, season,
        // duration or rating makes valueOf throw IllegalArgumentException.
        ShikimoriFilterParams params = new ShikimoriFilterParams(
                EnumUtils.getEnum(TargetType.class, first(filters, "target_type", "anime").toUpperCase()),
                OrderType.valueOf(first(filters, "order_type", OrderType.POPULARITY.toString()).toUpperCase()), null);
        for (String value : included(filters, "status")) params.addStatus(ReleaseStatus.valueOf(value.toUpperCase()));
        for (String value : included(filters, "kind")) params.addKind(TitleKind.valueOf(value.toUpperCase()));
        for (String value : included(filters, "season")) params.addSeason(Season.valueOf(value.toUpperCase()));
        // Durations are looked up as given, without the upper-casing the other enums get.
        for (String value : included(filters, "episode_length")) params.addDuration(Duration.valueOf(value));
        for (String value : included(filters, "rating")) params.addRating(Rating.valueOf(value.toUpperCase()));
        for (String value : included(filters, "licensor")) params.addLicensor(value);
        // Genres take excluded entries too, by their exclude value, where the loops above keep
        // only included ones.
        for (FilterValues genre : filters.getOrDefault("genre", Collections.emptyList()))
            params.addGenre(genre.isExclude() ? genre.getExcludeValue() : genre.getValue());
        if (filters.containsKey("search")) params.setSearch(first(filters, "search", ""));
        // Only the first score value is used; a non-numeric one throws NumberFormatException.
        if (filters.containsKey("score")) params.setScore(Integer.valueOf(first(filters, "score", "0")));
        // A studio value naming two studios gives two addStudio calls, each with the name's id, or
        // the name itself when it is unknown.
        for (String name : names(filters, "studio")) params.addStudio(idOf(WatchlistConstants.studioIds(), name));
        for (String name : names(filters, "publisher")) params.addPublisher(idOf(WatchlistConstants.publisherIds(), name));
        return params;
    }

    /**
     * The MyDramaList filter sheet's choices as the API's query: each key's values joined by commas,
     * an excluded genre by its "-id".
     */
    public static Map<String, String> toMdlFilters(Map<String, List<FilterValues>> filters) {
        // Every key is kept, and one with no values maps to an empty string.
        Map<String, String> query = new HashMap<>();
        for (Map.Entry<String, List<FilterValues>> entry : filters.entrySet()) {
            List<String> values = new ArrayList<>();
            // Two included genres with values 3 and 9 give "3,9".
            for (FilterValues value : entry.getValue()) values.add(value.isExclude() ? value.getExcludeValue() : value.getValue());
            query.put(entry.getKey(), String.join(",", values));
        }
        return query;
    }

    /** The id of a studio or publisher by its name; a name not in the constants goes as typed. */
    static String idOf(Map<String, Integer> ids, String name) {
        Integer id = ids.get(name);
        return id != null ? String.valueOf(id) : name;
    }

    static String first(Map<String, List<FilterValues>> filters, String key, String otherwise) {
        // Only the first value counts; a missing key or an empty list gives otherwise.
        List<FilterValues> values = filters.get(key);
        return values == null || values.isEmpty() ? otherwise : values.get(0).getValue();
    }

    static List<String> included(Map<String, List<FilterValues>> filters, String key) {
        List<String> values = new ArrayList<>();
        for (FilterValues value : filters.getOrDefault(key, Collections.emptyList())) {
            // Excluded values are left out; a missing key yields an empty list.
            if (value.isInclude()) values.add(value.getValue());
        }
        return values;
    }

    /** The comma-joined names of a chip filter. */
    static List<String> names(Map<String, List<FilterValues>> filters, String key) {
        List<String> names = new ArrayList<>();
        // Empty pieces are skipped, so "a,,b" gives [a, b] and a missing key gives none; names are
        // not trimmed.
        for (String name : first(filters, key, "").split(",")) {
            if (!name.isEmpty()) names.add(name);
        }
        return names;
    }

    class TitlesAdapter extends RecyclerView.Adapter<TitlesAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The platform two-line item: text1 holds the name, text2 the details.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Object title = titles.get(position);
            // Shikimori rows show the name over the Russian name; MyDramaList rows show the title
            // over its year.
            if (title instanceof LinkedContent) {
                holder.name.setText(((LinkedContent) title).getName());
                holder.details.setText(((LinkedContent) title).getRussianName());
            } else {
                holder.name.setText(((Drama) title).getTitle());
                holder.details.setText(((Drama) title).getObjectYear());
            }
            // Rebound on each bind, so a recycled row opens the title it now shows.
            holder.itemView.setOnClickListener(view -> openTitle(title));
        }

        @Override
        public int getItemCount() {
            return titles.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView details;

            ViewHolder(View view) {
                super(view);
                name = view.findViewById(android.R.id.text1);
                details = view.findViewById(android.R.id.text2);
            }
        }
    }
}
