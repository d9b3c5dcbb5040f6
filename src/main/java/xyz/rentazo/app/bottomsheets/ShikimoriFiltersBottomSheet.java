/*
 * Builds a bottom-sheet dialog for choosing catalogue filters over Shikimori data and sends the
 * chosen filters to the catalogue fragment's callback. Choices live in static lists and the static
 * filterValuesByKey map, so they outlast one sheet and come back when it reopens. setupDialog
 * binds views and runs loadFilters. That restores search, score and sort, builds one FilterAdapter
 * per list, and fills genres, studios and publishers from the local database, or from three merged
 * network requests when that cache is stale or empty. Clicks edit adapter selections; Apply
 * gathers non-empty selections and values, dispatches them and dismisses.
 */
package xyz.rentazo.app.bottomsheets;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welvovio.caldezo.core.items.common.model.filters.FilterValues;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.textfield.TextInputEditText;
import com.hootsuite.nachos.NachoTextView;
import com.mikepenz.community_material_typeface_library.CommunityMaterial;
import com.mikepenz.iconics.IconicsDrawable;

import defpackage.FilterItemListener;
import defpackage.LoadingIndicator;
import defpackage.BaseBottomSheet;
import defpackage.SelectionMode;
import defpackage.AppSettings;
import defpackage.FiltersCallback;
import defpackage.ConstantsSource;
import defpackage.DialogFactory;
import defpackage.ListItemDecoration;
import defpackage.IconHelper;
import defpackage.WatchlistConstants;
import defpackage.OrderType;
import defpackage.FilterAdapter;
import defpackage.TrackingManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.stream.Collectors;

import xyz.rentazo.app.RentaZoApplication;
import xyz.rentazo.app.R;
import xyz.rentazo.app.fragments.catalog.CatalogFragment;
import xyz.rentazo.app.managers.Utils;
import xyz.rentazo.app.models.orm.ShikiGenre;
import xyz.rentazo.app.models.orm.ShikiPublisher;
import xyz.rentazo.app.models.orm.ShikiStudio;
import xyz.caldezo.api.source.shikimori.model.anime.data.Genre;
import xyz.caldezo.api.source.shikimori.model.anime.data.Publisher;
import xyz.caldezo.api.source.shikimori.model.anime.data.Studio;
import xyz.caldezo.api.source.shikimori.enums.TargetType;

/**
 * Each instance binds its views through ButterKnife in setupDialog, and the FilterAdapters it
 * creates report item clicks back through the FilterItemListener methods below.
 */
public class ShikimoriFiltersBottomSheet extends BaseBottomSheet implements FilterItemListener {

    /**
     * Views below are bound by ButterKnife.bind in setupDialog, so none may be touched before that
     * call; the delete, inverse and select-all buttons are wired per filter key in
     * setupClearButtons.
     */
    @BindView(R.id.sort)
    Button sort;
    @BindView(R.id.search)
    TextInputEditText search;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.rating_text)
    TextView ratingText;
    @BindView(R.id.target_type)
    RecyclerView targetType;
    @BindView(R.id.status)
    RecyclerView status;
    @BindView(R.id.types)
    RecyclerView types;
    @BindView(R.id.genres)
    RecyclerView genres;
    @BindView(R.id.seasons)
    RecyclerView seasons;
    @BindView(R.id.episodes)
    RecyclerView episodes;
    @BindView(R.id.licensor)
    RecyclerView licensor;
    @BindView(R.id.licensor_layout)
    LinearLayout licensorLayout;
    @BindView(R.id.episodes_layout)
    LinearLayout episodesLayout;
    @BindView(R.id.adult_rating)
    RecyclerView adultRating;
    @BindView(R.id.adult_rating_layout)
    LinearLayout adultRatingLayout;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.studios_chips_input)
    NachoTextView studiosChipsInput;
    @BindView(R.id.studios_layout)
    LinearLayout studiosLayout;
    @BindView(R.id.publishers_chips_input)
    NachoTextView publishersChipsInput;
    @BindView(R.id.publishers_layout)
    LinearLayout publishersLayout;
    @BindView(R.id.longClickTip)
    LinearLayout longClickTip;
    @BindView(R.id.tip_close)
    Button tipClose;
    @BindView(R.id.close)
    ImageButton close;
    @BindView(R.id.genres_delete)
    ImageButton genresDelete;
    @BindView(R.id.seasons_delete)
    ImageButton seasonsDelete;
    @BindView(R.id.episodes_delete)
    ImageButton episodesDelete;
    @BindView(R.id.rating_delete)
    ImageButton adultRatingDelete;
    @BindView(R.id.licensor_delete)
    ImageButton licensorDelete;
    @BindView(R.id.studios_delete)
    ImageButton studiosDelete;
    @BindView(R.id.genres_inverse)
    ImageButton genresInverse;
    @BindView(R.id.seasons_inverse)
    ImageButton seasonsInverse;
    @BindView(R.id.episodes_inverse)
    ImageButton episodesInverse;
    @BindView(R.id.rating_inverse)
    ImageButton adultRatingInverse;
    @BindView(R.id.type_inverse)
    ImageButton typeInverse;
    @BindView(R.id.type_select_all)
    ImageButton typeSelectAll;
    @BindView(R.id.genres_select_all)
    ImageButton genresSelectAll;
    @BindView(R.id.seasons_select_all)
    ImageButton seasonsSelectAll;
    @BindView(R.id.episodes_select_all)
    ImageButton episodesSelectAll;
    @BindView(R.id.rating_select_all)
    ImageButton adultRatingSelectAll;
    @BindView(R.id.licensor_select_all)
    ImageButton licensorSelectAll;
    @BindView(R.id.type_delete)
    ImageButton typeDelete;
    @BindView(R.id.publishers_delete)
    ImageButton publishersDelete;
    @BindView(R.id.apply)
    Button apply;

    /**
     * Holds the scalar filter values (order_type, search, score, genre, studio, publisher) keyed
     * by name. Being static, it survives dismissal and is shared by every sheet instance;
     * resetFilterValues only fills absent keys, so earlier choices return when the sheet reopens.
     */
    public static final Map<String, FilterValues> filterValuesByKey = new HashMap<>();

    /**
     * Option lists filled once per process in the static block; include and exclude flags set on
     * their entries stay set between sheet openings. genreValues, studioNames and publisherNames
     * start empty and are filled from the database or the network.
     */
    public static final List<FilterValues> targetTypeValues;
    public static final List<FilterValues> statusValues;
    public static final List<FilterValues> animeKindValues;
    public static final List<FilterValues> mangaKindValues;
    public static final List<FilterValues> seasonValues;
    public static final List<FilterValues> licensorValues;
    public static final List<FilterValues> episodeLengthValues;
    public static final List<FilterValues> ratingValues;
    public static final List<FilterValues> genreValues;
    /**
     * TreeSets keep the names in natural order and drop duplicate names.
     */
    public static final Set<String> studioNames;
    public static final Set<String> publisherNames;

    static {
        // Runs on first use of the class, so the application instance must already exist to supply
        // the resources.
        Resources resources = RentaZoApplication.getInstance().getResources();
        targetTypeValues = new ArrayList<>();
        loadFilterValues(resources, targetTypeValues, R.array.shikimori_media_types, R.array.shikimori_media_types_values);
        // The first media type starts included, so getMediaType returns it until the user picks
        // another, and studio, publisher and kind handling follows that result.
        targetTypeValues.get(0).setInclude(true);
        statusValues = new ArrayList<>();
        loadFilterValues(resources, statusValues, R.array.shikimori_statuses, R.array.shikimori_statuses_values);
        animeKindValues = new ArrayList<>();
        loadFilterValues(resources, animeKindValues, R.array.shikimori_kinds, R.array.shikimori_kinds_values);
        mangaKindValues = new ArrayList<>();
        loadFilterValues(resources, mangaKindValues, R.array.shikimori_manga_kinds, R.array.shikimori_manga_kinds_values);
        seasonValues = new ArrayList<>();
        loadFilterValues(resources, seasonValues, R.array.shikimori_seasons, R.array.shikimori_seasons_values);
        licensorValues = new ArrayList<>();
        // Licensors use one array for both titles and values, so each entry's value equals its
        // shown text.
        loadFilterValues(resources, licensorValues, R.array.shikimori_licensors, R.array.shikimori_licensors);
        episodeLengthValues = new ArrayList<>();
        loadFilterValues(resources, episodeLengthValues, R.array.shikimori_episode_lengths, R.array.shikimori_episode_lengths_values);
        ratingValues = new ArrayList<>();
        loadFilterValues(resources, ratingValues, R.array.shikimori_adult_ratings, R.array.shikimori_adult_ratings_values);
        genreValues = new ArrayList<>();
        studioNames = new TreeSet<>();
        publisherNames = new TreeSet<>();
    }

    /**
     * Looked up in onCreateDialog by CatalogFragment's tag; when no fragment has that tag it stays
     * null and Apply sends nothing.
     */
    public FiltersCallback callback;
    /**
     * Progress dialog shown while constants load; dismissed on completion, on error and in
     * onDestroyView.
     */
    public MaterialDialog constantsLoader;
    /**
     * Subscription of the constants load, kept so onDestroyView can dispose it.
     */
    public Disposable constantsRequest;
    /**
     * One FilterAdapter per filter key, created in setupDialog and rebuilt by setupFilterAdapters;
     * the genre entry is added only by setupGenres.
     */
    public Map<String, FilterAdapter> filterAdapters;
    public Context context;
    public boolean filtersLoaded;

    public ShikimoriFiltersBottomSheet() {
    }

    public static ShikimoriFiltersBottomSheet newInstance() {
        return new ShikimoriFiltersBottomSheet();
    }

    /**
     * Pairs each title with the value at the same index while looping over the values array, so
     * the titles array needs at least as many items or get throws IndexOutOfBoundsException.
     * Entries are appended, not replaced, so each list is filled only once.
     */
    public static void loadFilterValues(Resources resources,
                                        List<FilterValues> filterValues,
                                        int titlesRes,
                                        int valuesRes) {
        List<String> titles = new ArrayList<>(Arrays.asList(resources.getStringArray(titlesRes)));
        List<String> values = new ArrayList<>(Arrays.asList(resources.getStringArray(valuesRes)));
        for (int i = 0; i < values.size(); i++) {
            filterValues.add(new FilterValues(titles.get(i), values.get(i)));
        }
    }

    @OnClick(R.id.close)
    public void onCloseClick() {
        dismiss();
    }

    public final void onSortClick(View view) {
        showSortMenu();
    }

    private void showSortMenu() {
        // The order_type entry is read now and captured by the menu listener; resetFilterValues
        // must already have run or it is null.
        FilterValues filterValue = ShikimoriFiltersBottomSheet.filterValuesByKey.get("order_type");
        PopupMenu sortMenu = new PopupMenu(context, sort);
        // RANOBE gets the manga menu too, since only ANIME selects the anime one.
        sortMenu.inflate(getMediaType() == TargetType.ANIME ? R.menu.shikimori_anime_sort_order : R.menu.shikimori_manga_sort_order);
        sortMenu.setOnMenuItemClickListener(item -> applySortOption(filterValue, item));
        sortMenu.show();
    }

    /**
     * Returns true when the item id matches a sort option, after writing that OrderType string
     * into the order_type value and its label onto the sort button; any other id returns false and
     * leaves both untouched.
     */
    public final boolean applySortOption(FilterValues filterValue, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.order_aired_on:
                filterValue.value = OrderType.AIRED_ON.toString();
                sort.setText(getString(R.string.anidate));
                return true;
            case R.id.order_chapters:
                filterValue.value = OrderType.CHAPTERS.toString();
                sort.setText(getString(R.string.manga_chapters));
                return true;
            case R.id.episodes:
                filterValue.value = OrderType.EPISODES.toString();
                sort.setText(getString(R.string.ani_episodes));
                return true;
            case R.id.order_id:
                filterValue.value = OrderType.ID.toString();
                sort.setText(getString(R.string.anibyid));
                return true;
            case R.id.order_kind:
                filterValue.value = OrderType.KIND.toString();
                sort.setText(getString(R.string.anikind));
                return true;
            case R.id.order_name:
                filterValue.value = OrderType.NAME.toString();
                sort.setText(getString(R.string.anititle));
                return true;
            case R.id.order_popularity:
                filterValue.value = OrderType.POPULARITY.toString();
                sort.setText(getString(R.string.anipopularity));
                return true;
            case R.id.order_ranked:
                filterValue.value = OrderType.RANKED.toString();
                sort.setText(getString(R.string.anirating));
                return true;
            case R.id.status:
                filterValue.value = OrderType.STATUS.toString();
                sort.setText(getString(R.string.manga_status));
                return true;
            case R.id.order_volumes:
                filterValue.value = OrderType.VOLUMES.toString();
                sort.setText(getString(R.string.manga_volumes));
                return true;
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(final Dialog dialog, final int style) {
        // The content view is set and bound before super.setupDialog and loadFilters, since every
        // setup step below writes into bound views.
        dialog.setContentView(View.inflate(getContext(), R.layout.dialog_shikimori_filters, null));
        ButterKnife.bind(this, dialog);
        super.setupDialog(dialog, style);
        // Created before loadFilters because setupFilterAdapters reads and clears this map.
        this.filterAdapters = new HashMap<>();
        setupTipVisibility();
        loadFilters();
    }

    private void setupTipVisibility() {
        // The tip shows only while the long-click hint setting is on; closing it turns the setting
        // off, so it stays hidden on later openings.
        if (AppSettings.longClickHint.get()) {
            longClickTip.setVisibility(View.VISIBLE);
            tipClose.setOnClickListener(this::onTipCloseClick);
        }
    }

    private void onTipCloseClick(View view) {
        AppSettings.longClickHint.set(false);
        longClickTip.setVisibility(View.GONE);
    }

    private void loadFilters() {
        // Must run first: the search, rating, sort and chip steps below read map entries that it
        // guarantees exist.
        resetFilterValues();
        setupSearch();
        setupRating();
        updateMediaTypeVisibility();
        setupFilterAdapters();
        // With a fresh, non-empty cache the lists come from memory or the database; otherwise
        // loadConstants fetches them and onConstantsLoaded rebuilds the genre, studio and
        // publisher views once all sources complete.
        if (!needsConstantsReload()) {
            setupGenreData();
            setupStudios();
            setupPublishers();
        }
        if (needsConstantsReload()) {
            loadConstants();
        }

        updateSortText();
        setupClearButtons();
        filtersLoaded = true;
    }

    private void updateSortText() {
        // The stored value is upper-cased before valueOf, so it must name an OrderType constant in
        // any letter case; any other string makes valueOf throw IllegalArgumentException.
        switch (OrderType.valueOf(filterValuesByKey.get("order_type").getValue().toUpperCase())) {
            case ID:
                sort.setText(getString(R.string.anibyid));
                break;
            case RANKED:
                sort.setText(getString(R.string.anirating));
                break;
            case KIND:
                sort.setText(getString(R.string.anikind));
                break;
            case POPULARITY:
                sort.setText(getString(R.string.anipopularity));
                break;
            case NAME:
                sort.setText(getString(R.string.anititle));
                break;
            case AIRED_ON:
                sort.setText(getString(R.string.anidate));
                break;
            case EPISODES:
                sort.setText(getString(R.string.ani_episodes));
                break;
            case VOLUMES:
                sort.setText(getString(R.string.manga_volumes));
                break;
            case CHAPTERS:
                sort.setText(getString(R.string.manga_chapters));
                break;
            case STATUS:
                sort.setText(getString(R.string.manga_status));
                break;
        }
        // The click listener is attached here, so the sort button does nothing until loadFilters
        // has run.
        sort.setOnClickListener(this::onSortClick);
    }

    private void setupClearButtons() {
        // One drawable of each kind is shared by every button set up below.
        IconicsDrawable deleteDrawable = IconHelper.createIcon(context, CommunityMaterial.Icon.cmd_delete_circle);
        IconicsDrawable inverseDrawable = IconHelper.createIcon(context, CommunityMaterial.Icon.cmd_swap_horizontal);
        IconicsDrawable includeDrawable = IconHelper.createIcon(context, CommunityMaterial.Icon.cmd_checkbox_multiple_marked_circle_outline);

        setupFilterButtons(typeDelete, typeInverse, typeSelectAll, deleteDrawable, inverseDrawable, includeDrawable, "kind");
        setupFilterButtons(genresDelete, genresInverse, genresSelectAll, deleteDrawable, inverseDrawable, includeDrawable, "genre");
        setupFilterButtons(seasonsDelete, seasonsInverse, seasonsSelectAll, deleteDrawable, inverseDrawable, includeDrawable, "season");
        setupFilterButtons(episodesDelete, episodesInverse, episodesSelectAll, deleteDrawable, inverseDrawable, includeDrawable, "episode_length");
        setupFilterButtons(adultRatingDelete, adultRatingInverse, adultRatingSelectAll, deleteDrawable, inverseDrawable, includeDrawable, "rating");
        // Licensor has no inverse button, so setupFilterButtons skips inverse wiring for it and
        // setClearVisibility toggles only its delete button.
        setupFilterButtons(licensorDelete, null, licensorSelectAll, deleteDrawable, inverseDrawable, includeDrawable, "licensor");

        // Studios and publishers are chip inputs, not adapters, so they get only a delete button
        // that empties the chips and the stored value.
        studiosDelete.setImageDrawable(deleteDrawable);
        studiosDelete.setOnClickListener(this::onStudioClearClick);

        publishersDelete.setImageDrawable(deleteDrawable);
        publishersDelete.setOnClickListener(this::onPublisherClearClick);
    }

    private void setupFilterButtons(ImageButton deleteButton, ImageButton inverseButton, ImageButton selectAllButton,
                                    IconicsDrawable deleteIcon, IconicsDrawable inverseIcon, IconicsDrawable selectIcon,
                                    String filterKey) {
        deleteButton.setImageDrawable(deleteIcon);
        deleteButton.setOnClickListener(view -> onDeleteClick(filterKey, view));

        if (inverseButton != null) {
            inverseButton.setImageDrawable(inverseIcon);
            inverseButton.setOnClickListener(view -> onInverseClick(filterKey, view));
        }

        selectAllButton.setImageDrawable(selectIcon);
        selectAllButton.setOnClickListener(view -> onIncludeClick(filterKey, view));

        // Shows delete and invert buttons from the adapter's current selection. A key with no
        // adapter yet, such as genre before constants arrive, makes get return null; the exception
        // is caught and the buttons keep their layout visibility.
        try {
            setClearVisibility(filterAdapters.get(filterKey).getSelectedCount() > 0, filterKey);
        } catch (Exception e) {
        }
    }

    /**
     * Sorts one emitted entity into the list of its type and drops anything else. It runs on the
     * main thread because of observeOn in loadConstants, so the three lists see no concurrent
     * writes.
     */
    public final <T> void distributeItem(T item,
                                         List<ShikiGenre> genres,
                                         List<ShikiStudio> studios,
                                         List<ShikiPublisher> publishers) {
        if (item instanceof ShikiGenre) {
            genres.add((ShikiGenre) item);
        } else if (item instanceof ShikiStudio) {
            studios.add((ShikiStudio) item);
        } else if (item instanceof ShikiPublisher) {
            publishers.add((ShikiPublisher) item);
        }
    }

    public final void onConstantsLoaded(List<ShikiGenre> genres,
                                        List<ShikiStudio> studios,
                                        List<ShikiPublisher> publishers) {
        Log.d("RentaZo/Shikimori", "onItemsLoadingComplete: shikimori constants preloaded");

        WatchlistConstants.reset();

        // Each list keeps the first entity per name, with a fresh DistinctByKey per stream, and is
        // then sorted: genres by Russian title, studios and publishers by name.
        genres = genres.stream()
                .filter(new DistinctByKey<>(ShikiGenre::getName)::isFirstOfKey)
                .sorted(ShikimoriFiltersBottomSheet::compareGenres)
                .collect(Collectors.toList());

        studios = studios.stream()
                .filter(new DistinctByKey<>(ShikiStudio::getName)::isFirstOfKey)
                .sorted(ShikimoriFiltersBottomSheet::compareStudios)
                .collect(Collectors.toList());

        publishers = publishers.stream()
                .filter(new DistinctByKey<>(ShikiPublisher::getName)::isFirstOfKey)
                .sorted(ShikimoriFiltersBottomSheet::comparePublishers)
                .collect(Collectors.toList());

        // Tables are emptied and refilled in full, so the database ends up holding exactly the
        // deduplicated lists; insertInTx writes each list in one transaction.
        RentaZoApplication.getDaoSession().getShikiGenreDao().deleteAll();
        RentaZoApplication.getDaoSession().getShikiStudioDao().deleteAll();
        RentaZoApplication.getDaoSession().getShikiPublisherDao().deleteAll();
        RentaZoApplication.getDaoSession().getShikiGenreDao().insertInTx(genres);
        RentaZoApplication.getDaoSession().getShikiStudioDao().insertInTx(studios);
        RentaZoApplication.getDaoSession().getShikiPublisherDao().insertInTx(publishers);
        updateStudios(studios);
        updatePublishers(publishers);

        setupClearButtons();
        updateMediaTypeVisibility();
        setupFilterAdapters();
        // after setupFilterAdapters, which empties the adapter map
        updateGenres(genres);

        // Stamped only after a successful load, so needsConstantsReload counts the week from here;
        // an error keeps the old stamp and the next opening tries again.
        AppSettings.setShikimoriConstantsLoadTime(System.currentTimeMillis());
        LoadingIndicator.dismiss(constantsLoader);
    }

    public static int compareGenres(ShikiGenre genre1, ShikiGenre genre2) {
        // StringUtils.compare is null-safe and orders null before any string.
        return StringUtils.compare(genre1.getRussian(), genre2.getRussian());
    }

    public static int compareStudios(ShikiStudio studio1, ShikiStudio studio2) {
        return StringUtils.compare(studio1.getName(), studio2.getName());
    }

    public static int comparePublishers(ShikiPublisher publisher1, ShikiPublisher publisher2) {
        return StringUtils.compare(publisher1.getName(), publisher2.getName());
    }

    /**
     * genreValues is static, so a reopened sheet reuses the filled list; only an empty list is
     * read back from the database.
     */
    public final void setupGenreData() {
        if (CollectionUtils.isEmpty(genreValues)) {
            updateGenres(RentaZoApplication.getDaoSession().getShikiGenreDao().loadAll());
        } else {
            setupGenres();
        }
    }

    /**
     * An empty static name set is refilled from the database, which also rebuilds the chips;
     * otherwise the chips are rebuilt from the existing set.
     */
    public final void setupStudios() {
        if (CollectionUtils.isEmpty(studioNames)) {
            updateStudios(RentaZoApplication.getDaoSession().getShikiStudioDao().loadAll());
        } else {
            setupStudioChips();
        }
    }

    /**
     * Same pattern as setupStudios, for publishers.
     */
    public final void setupPublishers() {
        if (CollectionUtils.isEmpty(publisherNames)) {
            updatePublishers(RentaZoApplication.getDaoSession().getShikiPublisherDao().loadAll());
        } else {
            setupPublisherChips();
        }
    }

    // Reload when the cached constants are older than a week or any of the tables is empty
    private boolean needsConstantsReload() {
        // Example: a stamp from eight days ago gives a difference above seven times DAY_IN_MILLIS,
        // so this returns true even when all three tables hold rows.
        return System.currentTimeMillis() - AppSettings.getShikimoriConstantsLoadTime() > DateUtils.DAY_IN_MILLIS * 7 ||
                RentaZoApplication.getDaoSession().getShikiGenreDao().count() == 0 ||
                RentaZoApplication.getDaoSession().getShikiStudioDao().count() == 0 ||
                RentaZoApplication.getDaoSession().getShikiPublisherDao().count() == 0;
    }

    private void loadConstants() {
        Log.d("RentaZo/Shikimori", "checkIfConstantsLoaded: preloading shikimori constants");
        // The progress dialog is shown before subscribing and closed by onConstantsLoaded or
        // onConstantsLoadError.
        constantsLoader.show();
        // Filled by distributeItem as items arrive and handed to onConstantsLoaded only when all
        // three sources complete.
        List<ShikiGenre> genres = new ArrayList<ShikiGenre>();
        List<ShikiStudio> studios = new ArrayList<>();
        List<ShikiPublisher> publishers = new ArrayList<>();

        // merge interleaves the three sources; each getAll emission is a list flattened into
        // single items and converted to its database entity. An error from any source ends the
        // whole stream, so onConstantsLoaded never runs with partial data and the tables keep
        // their old rows.
        constantsRequest = Observable.merge(
                        ConstantsSource.genres().getAll().flatMapIterable(ShikimoriFiltersBottomSheet::genreIterable).flatMap(this::genreObservable),
                        ConstantsSource.studios().getAll().flatMapIterable(ShikimoriFiltersBottomSheet::studioIterable).flatMap(this::studioObservable),
                        ConstantsSource.publishers().getAll().flatMapIterable(ShikimoriFiltersBottomSheet::publisherIterable).flatMap(this::publisherObservable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        loadedEntity -> distributeItem(loadedEntity, genres, studios, publishers),
                        this::onConstantsLoadError,
                        () -> onConstantsLoaded(genres, studios, publishers)
                );
    }

    private void onConstantsLoadError(Throwable throwable) {
        Log.d("RentaZo/Shikimori", "onItemsThrowable: shikimori constants preload fail!");
        throwable.printStackTrace();
        // Lists and database keep their previous contents after a failure; only the dialog is
        // closed and a toast shown.
        LoadingIndicator.dismiss(constantsLoader);
        Toast.makeText(context, getString(R.string.preload_error, "Shikimori"), Toast.LENGTH_SHORT).show();
    }

    public final void resetFilterValues() {
        // putIfAbsent leaves existing entries alone, so this only creates absent keys: POPULARITY
        // for order_type and empty strings for the rest. After onClearClick clears the map it
        // recreates all six defaults.
        filterValuesByKey.putIfAbsent("order_type", new FilterValues("order_type", OrderType.POPULARITY.toString()));
        filterValuesByKey.putIfAbsent("search", new FilterValues("search", ""));
        filterValuesByKey.putIfAbsent("score", new FilterValues("score", ""));
        filterValuesByKey.putIfAbsent("genre", new FilterValues("genre", ""));
        filterValuesByKey.putIfAbsent("studio", new FilterValues("studio", ""));
        filterValuesByKey.putIfAbsent("publisher", new FilterValues("publisher", ""));
    }

    private void setupSearch() {
        FilterValues searchFilter = ShikimoriFiltersBottomSheet.filterValuesByKey.get("search");
        // The saved text is restored before the watcher is attached, so restoring does not trigger
        // it; later edits are written into the search entry, fetched again each time so a map
        // rebuilt by onClearClick is followed.
        search.setText(searchFilter.getValue());
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ShikimoriFiltersBottomSheet.filterValuesByKey.get("search").value = s.toString();
            }
        });
    }

    public final void setupRating() {
        ratingBar.setOnRatingBarChangeListener(this::onRatingChanged);
        // Rebuilds stars from the stored score: parse, keep positives, halve. Example: "7" gives
        // 7.0 and then 3.5 stars; an empty or non-numeric value becomes -1, is filtered out and
        // leaves 0 stars.
        ratingBar.setRating(Optional.ofNullable(ShikimoriFiltersBottomSheet.filterValuesByKey.get("score").value)
                .map(ShikimoriFiltersBottomSheet::parseScore)
                .filter(ShikimoriFiltersBottomSheet::isPositive)
                .map(ShikimoriFiltersBottomSheet::halve)
                .orElse(0F));
    }

    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Stars are halves of the score: 3.5 stars become 7, shown as "7+" and stored as "7". The
        // int cast drops any fraction.
        int score = (int) (rating * 2);
        ratingText.setText(String.format(Locale.getDefault(), "%d+", score));
        ShikimoriFiltersBottomSheet.filterValuesByKey.get("score").value = String.valueOf(score);
    }

    /**
     * Returns -1 for null, empty or non-numeric text, which isPositive then rejects.
     */
    public static Float parseScore(String scoreString) {
        return NumberUtils.toFloat(scoreString, -1F);
    }

    public static boolean isPositive(Float score) {
        return score > 0;
    }

    public static Float halve(Float score) {
        return score / 2;
    }

    public final void setupFilterAdapters() {
        // Read before the rebuild; it picks the anime or manga kind list below.
        TargetType mediaType = getMediaType();

        // The target type adapter is carried across the clear so its selection survives; only the
        // first build creates it.
        FilterAdapter savedTargetTypeFilter = filterAdapters.get("target_type");
        filterAdapters.clear();

        if (savedTargetTypeFilter == null) {
            setupFilterAdapter(SelectionMode.SINGLE, "target_type", targetTypeValues, targetType);
        } else {
            filterAdapters.put("target_type", savedTargetTypeFilter);
        }

        setupFilterAdapter(SelectionMode.MULTIPLE_EXCLUDE, "status", statusValues, status);
        setupFilterAdapter(SelectionMode.MULTIPLE_EXCLUDE, "kind", mediaType == TargetType.ANIME ? animeKindValues : mangaKindValues, types);
        setupFilterAdapter(SelectionMode.MULTIPLE_EXCLUDE, "season", seasonValues, seasons);
        setupFilterAdapter(SelectionMode.MULTIPLE_EXCLUDE, "episode_length", episodeLengthValues, episodes);
        setupFilterAdapter(SelectionMode.MULTIPLE_EXCLUDE, "rating", ratingValues, adultRating);
        setupFilterAdapter(SelectionMode.MULTIPLE, "licensor", licensorValues, licensor);
    }

    public final void setupFilterAdapter(SelectionMode selectionMode, final String type, final List<FilterValues> values, RecyclerView recyclerView) {
        // Each call makes a new adapter and replaces the map entry for its key, so later lookups
        // reach the newest adapter.
        FilterAdapter adapter = new FilterAdapter(context, selectionMode, type, "", 999, false, values);
        adapter.setHasStableIds(true);
        adapter.setListener(this);
        filterAdapters.put(type, adapter);

        // The layout manager and item decoration are added once per list (genres get theirs when the
        // constants arrive). Decorations accumulate on each addItemDecoration call, so rebuilds reuse
        // what is already there.
        if (recyclerView.getLayoutManager() == null) setupFlexLayout(recyclerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemLongClick(View view, String type, int modelPosition) {
        // A long click moves the item toward excluded (see toggleFilter); the section's delete and
        // invert buttons then follow the new selected count.
        updateFilter(type, modelPosition, true);
        setClearVisibility(filterAdapters.get(type).getSelectedCount() > 0, type);
    }

    @Override
    public void onItemClick(View view, String type, int modelPosition) {
        updateFilter(type, modelPosition, false);

        // Switching the target type resets every other filter
        if (type.equals("target_type")) {
            // selectSingle leaves the clicked type as the only included entry, undoing
            // toggleFilter's switch-off when the current type is clicked again; clearingFromTarget
            // tells onClearClick to keep that choice rather than return to the first type.
            selectSingle(type, modelPosition);
            clearingFromTarget = true;
            onClearClick();
        }

        setClearVisibility(filterAdapters.get(type).getSelectedCount() > 0, type);
    }

    /**
     * True only during the onClearClick call made from a target-type click; onClearClick sets it
     * back to false.
     */
    public boolean clearingFromTarget;

    @Override
    public void onItemValueChanged(View view, String type, String value, int modelPosition) {
        filterAdapters.get(type).updateValue(value);
    }

    private void updateFilter(String type, int modelPosition, boolean include) {
        // Keys with no adapter are ignored, so clicks on a list not yet built do nothing.
        Optional.ofNullable(filterAdapters.get(type))
                .ifPresent(filterAdapter -> toggleFilter(modelPosition, include, filterAdapter));
    }

    /**
     * Rewrites the include flag of every item and redraws the whole list, leaving one included
     * item when modelPosition is in range; exclude flags are left as they are.
     */
    public final void selectSingle(String type, int modelPosition) {
        FilterAdapter filterAdapter = filterAdapters.get(type);
        for (int i = 0; i < filterAdapter.getItemCount(); i++) {
            filterAdapter.getItems().get(i).setInclude(i == modelPosition);
        }
        filterAdapter.notifyDataSetChanged();
    }

    /**
     * Three states per item: neutral, included, excluded. A long click (include true) turns
     * neutral or included into excluded, and excluded back into neutral; a plain click turns
     * neutral into included and either marked state into neutral. Only the changed row is redrawn.
     */
    public static void toggleFilter(int modelPosition, boolean include, FilterAdapter filterAdapter) {
        FilterValues filterValue = filterAdapter.getItems().get(modelPosition);
        if (include) {
            if (!filterValue.isExclude()) {
                filterValue.setExclude(true);
                filterValue.setInclude(false);
            } else {
                filterValue.setExclude(false);
            }
        } else {
            filterValue.setInclude(!(filterValue.isInclude() || filterValue.isExclude()));
            filterValue.setExclude(false);
        }
        filterAdapter.notifyItemChanged(modelPosition);
    }

    @OnClick(R.id.apply)
    public void onApplyClick() {
        // Adapter selections go in first, one list per key, skipping lists with nothing selected.
        Map<String, List<FilterValues>> filters = new HashMap<String, List<FilterValues>>();

        for (Map.Entry<String, FilterAdapter> entry : filterAdapters.entrySet()) {
            if (entry.getValue().getSelectedValues().isEmpty()) continue;
            filters.put(entry.getKey(), entry.getValue().getSelectedValues());
        }

        // Non-empty scalar values follow, each wrapped in a one-item list; put overwrites, so a
        // value sharing a key with an adapter replaces its list. order_type always holds an
        // OrderType string, so it is always sent.
        for (final Map.Entry<String, FilterValues> filterValuesEntry : ShikimoriFiltersBottomSheet.filterValuesByKey.entrySet()) {
            if (filterValuesEntry.getValue().getValue().isEmpty()) continue;
            filters.put(filterValuesEntry.getKey(), new ArrayList<FilterValues>() {{
                add(filterValuesEntry.getValue());
            }});
        }

        // Without a callback the filters are dropped, but the sheet still closes.
        Optional.ofNullable(callback).ifPresent(it -> dispatchFilters(filters, it));
        onCloseClick();
    }

    public static void dispatchFilters(Map<String, List<FilterValues>> filters, FiltersCallback callback) {
        // The current source from TrackingManager is passed along with the filter map.
        callback.onFiltersApplied(filters, TrackingManager.getInstance().getCurrentSource());
    }

    @OnClick(R.id.clear)
    public void onClearClick() {
        // Target type is skipped here and handled below according to clearingFromTarget.
        filterAdapters.values().stream()
                .filter(ShikimoriFiltersBottomSheet::isNotTargetType)
                .forEach(FilterAdapter::clearSelection);
        // Clearing and refilling swaps in fresh default entries; the watchers fetch entries by key
        // each time, so they write into the new ones.
        filterValuesByKey.clear();
        resetFilterValues();

        if (!clearingFromTarget) {
            filterAdapters.get("target_type").clearSelection();
            // A plain Clear returns to the first media type, the startup default.
            filterAdapters.get("target_type").selectPosition(0);
        }
        clearingFromTarget = false;

        ratingBar.setRating(0);
        search.setText("");
        studiosChipsInput.setText("");
        publishersChipsInput.setText("");
        search.clearFocus();
        sort.setText(getString(R.string.anipopularity));

        // Runs after the widget resets because their text watchers write back into the map; this
        // pass leaves order_type at POPULARITY and every other value empty, whatever they wrote.
        for (Map.Entry<String, FilterValues> mapEntry : filterValuesByKey.entrySet()) {
            if (mapEntry.getKey().equals("order_type")) {
                mapEntry.getValue().value = OrderType.POPULARITY.toString();
            } else {
                mapEntry.getValue().value = "";
            }
        }

        // Rebuild steps run last so section buttons, visible sections and adapters match the reset
        // state and the media type that may have just changed.
        setupClearButtons();
        updateMediaTypeVisibility();
        setupFilterAdapters();
        // Genres are rebuilt from the static genreValues here, since setupFilterAdapters does not
        // create the genre adapter.
        setupGenres();
    }

    public static boolean isNotTargetType(FilterAdapter filterAdapter) {
        return !StringUtils.equals(filterAdapter.getType(), "target_type");
    }

    /**
     * The select-all button stays visible, since setClearVisibility never touches it.
     */
    public final void onDeleteClick(String type, View view) {
        if (filterAdapters != null) {
            filterAdapters.get(type).clearSelection();
            setClearVisibility(false, type);
        }
    }

    public final void onInverseClick(String type, View view) {
        if (filterAdapters != null) {
            filterAdapters.get(type).invertSelection();
            // Visibility follows the selected count after inversion.
            setClearVisibility(filterAdapters.get(type).getSelectedCount() > 0, type);
        }
    }

    public final void onIncludeClick(String type, View view) {
        // Genres have no adapter until the constants are loaded; a click before that is ignored.
        if (filterAdapters != null && filterAdapters.containsKey(type)) {
            filterAdapters.get(type).selectAll();
            setClearVisibility(true, type);
        }
    }

    private void setClearVisibility(boolean shouldBeVisible, String type) {
        // Select-all buttons are never hidden here; licensor, studio and publisher have only a
        // delete button, and keys such as status or target_type match no case and change nothing.
        switch (type) {
            case "kind":
                typeDelete.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE);
                typeInverse.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE);
                break;
            case "genre":
                genresDelete.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE);
                genresInverse.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE);
                break;
            case "season":
                seasonsDelete.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE);
                seasonsInverse.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE);
                break;
            case "episode_length":
                episodesDelete.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE);
                episodesInverse.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE);
                break;
            case "rating":
                adultRatingDelete.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE);
                adultRatingInverse.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE);
                break;
            case "licensor":
                licensorDelete.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE);
                break;
            case "studio":
                studiosDelete.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE);
                break;
            case "publisher":
                publishersDelete.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE);
                break;
        }
    }

    public final void onStudioClearClick(View view) {
        // Emptying the chips fires the studio watcher when one is attached; the explicit
        // assignment keeps the value empty when studioNames was empty and no watcher was added.
        studiosChipsInput.setText("");
        filterValuesByKey.get("studio").value = "";
        setClearVisibility(false, "studio");
    }

    public final void onPublisherClearClick(View view) {
        // Same as the studio clear, for the publisher chips and entry.
        publishersChipsInput.setText("");
        filterValuesByKey.get("publisher").value = "";
        setClearVisibility(false, "publisher");
    }

    public final TargetType getMediaType() {
        // The first included target type decides. EnumUtils.getEnum returns null for a value
        // naming no TargetType and Optional.map turns that null into empty, so that case and a
        // list with nothing included both fall back to ANIME.
        return targetTypeValues.stream()
                .filter(FilterValues::isInclude)
                .findFirst()
                .map(ShikimoriFiltersBottomSheet::toMediaType)
                .orElse(TargetType.ANIME);
    }

    public static TargetType toMediaType(FilterValues value) {
        // Upper-casing lets stored values match constant names in any letter case.
        return EnumUtils.getEnum(TargetType.class, value.getValue().toUpperCase());
    }

    public final void updateMediaTypeVisibility() {
        // Anime shows studios, episodes, adult ratings and licensors; manga and ranobe show
        // publishers instead of studios and hide the rest. getMediaType never returns null, so the
        // switch cannot throw, and any other constant changes nothing.
        switch (getMediaType()) {
            case ANIME:
                studiosLayout.setVisibility(View.VISIBLE);
                studiosChipsInput.setVisibility(View.VISIBLE);
                publishersLayout.setVisibility(View.GONE);
                publishersChipsInput.setVisibility(View.GONE);
                episodesLayout.setVisibility(View.VISIBLE);
                episodes.setVisibility(View.VISIBLE);
                adultRatingLayout.setVisibility(View.VISIBLE);
                adultRating.setVisibility(View.VISIBLE);
                licensorLayout.setVisibility(View.VISIBLE);
                licensor.setVisibility(View.VISIBLE);
                break;
            case MANGA:
            case RANOBE:
                studiosLayout.setVisibility(View.GONE);
                studiosChipsInput.setVisibility(View.GONE);
                publishersLayout.setVisibility(View.VISIBLE);
                publishersChipsInput.setVisibility(View.VISIBLE);
                episodesLayout.setVisibility(View.GONE);
                episodes.setVisibility(View.GONE);
                adultRatingLayout.setVisibility(View.GONE);
                adultRating.setVisibility(View.GONE);
                licensorLayout.setVisibility(View.GONE);
                licensor.setVisibility(View.GONE);
                break;
        }
    }

    private void setupFlexLayout(RecyclerView recyclerView) {
        // Items flow in rows that wrap, aligned to the start and top, so option chips spread over
        // several lines.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(requireActivity());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setAlignItems(AlignItems.FLEX_START);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addItemDecoration(new ListItemDecoration(requireActivity()));
    }

    /**
     * Identity functions that let flatMapIterable treat each fetched list as an Iterable of its
     * items; the matching observable methods wrap one converted entity for flatMap.
     */
    public static Iterable<Genre> genreIterable(List<Genre> genres) {
        return genres;
    }

    public final Observable<ShikiGenre> genreObservable(Genre genre) {
        return Observable.just(toShikiGenre(genre));
    }

    public final ShikiGenre toShikiGenre(Genre genre) {
        // Tagged with the media type selected at conversion time: ANIME stays ANIME, while MANGA,
        // RANOBE or any other type is stored as MANGA.
        return getMediaType() == TargetType.ANIME
                ? new ShikiGenre(genre.getId(), TargetType.ANIME, genre.getName(), genre.getRussian())
                : new ShikiGenre(genre.getId(), TargetType.MANGA, genre.getName(), genre.getRussian());
    }

    public static Iterable<Studio> studioIterable(List<Studio> studios) {
        return studios;
    }

    public final Observable<ShikiStudio> studioObservable(Studio studio) {
        return Observable.just(toShikiStudio(studio));
    }

    public final ShikiStudio toShikiStudio(Studio studio) {
        return new ShikiStudio(studio.getId(), studio.getImage(), studio.getName(), studio.getFilteredName(), studio.getReal());
    }

    public static Iterable<Publisher> publisherIterable(List<Publisher> publishers) {
        return publishers;
    }

    public final Observable<ShikiPublisher> publisherObservable(Publisher publisher) {
        return Observable.just(toShikiPublisher(publisher));
    }

    public final ShikiPublisher toShikiPublisher(Publisher publisher) {
        return new ShikiPublisher(publisher.getId(), publisher.getName());
    }

    public final void setupGenres() {
        setupFilterAdapter(SelectionMode.MULTIPLE_EXCLUDE, "genre", genreValues, genres);
    }

    public final void updateGenres(List<ShikiGenre> genres) {
        // Russian titles are used when the app language is "ua" or "ru", English names otherwise.
        boolean useRussian = StringUtils.equals(Utils.getLanguage(), "ua") || StringUtils.equals(Utils.getLanguage(), "ru");
        genreValues.clear();
        for (ShikiGenre genre : genres) {
            // The value is the Shikimori id as text and the third argument is that id prefixed
            // with "!"; for id 7 these are "7" and "!7".
            genreValues.add(new FilterValues(
                    useRussian ? genre.getRussian() : genre.getName(),
                    String.valueOf(genre.getShikiId()),
                    "!" + genre.getShikiId()));
        }
        // setupGenres builds a new adapter over the refilled list, so the genre view shows the new
        // entries.
        setupGenres();
    }

    public final void updateStudios(List<ShikiStudio> studios) {
        // The TreeSet drops duplicate names; the dropdown list is re-sorted with StringUtils.compare
        // anyway.
        studioNames.clear();
        for (ShikiStudio studio : studios) {
            studioNames.add(studio.getName());
        }
        setupStudioChips();
    }

    public final void updatePublishers(List<ShikiPublisher> publishers) {
        publisherNames.clear();
        for (ShikiPublisher publisher : publishers) {
            publisherNames.add(publisher.getName());
        }
        setupPublisherChips();
    }

    public final void setupStudioChips() {
        if (CollectionUtils.isNotEmpty(studioNames)) {
            ArrayList<String> list = new ArrayList<>(studioNames);
            Collections.sort(list, StringUtils::compare);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                    android.R.layout.simple_dropdown_item_1line,
                    list);
            studiosChipsInput.setAdapter(adapter);
            // Saved chips come back from the comma-joined value; split with limit -1 keeps empty
            // trailing parts, so "A,B" gives [A, B] and "A," gives [A, ""].
            if (!filterValuesByKey.get("studio").getValue().isEmpty()) {
                studiosChipsInput.setText(Arrays.asList(filterValuesByKey.get("studio").getValue().split(",", -1)));
            }
            // Writes every chip change back as a comma-joined string and shows the delete button
            // only while at least one chip exists.
            studiosChipsInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    ShikimoriFiltersBottomSheet.filterValuesByKey.get("studio").value = String.join(",", studiosChipsInput.getChipValues());
                    setClearVisibility(!studiosChipsInput.getChipValues().isEmpty(), "studio");
                }
            });
            studiosLayout.setVisibility(View.VISIBLE);
            studiosChipsInput.setVisibility(View.VISIBLE);
        } else {
            // With no names there is nothing to suggest, so the studio input is hidden.
            studiosLayout.setVisibility(View.GONE);
            studiosChipsInput.setVisibility(View.GONE);
        }
    }

    public final void setupPublisherChips() {
        // Mirrors setupStudioChips for publishers, storing chips under the publisher key.
        if (CollectionUtils.isNotEmpty(publisherNames)) {
            ArrayList<String> list = new ArrayList<>(publisherNames);
            Collections.sort(list, StringUtils::compare);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                    android.R.layout.simple_dropdown_item_1line,
                    list);
            publishersChipsInput.setAdapter(adapter);
            if (!filterValuesByKey.get("publisher").getValue().isEmpty()) {
                publishersChipsInput.setText(Arrays.asList(filterValuesByKey.get("publisher").getValue().split(",", -1)));
            }
            publishersChipsInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    ShikimoriFiltersBottomSheet.filterValuesByKey.get("publisher").value = String.join(",", publishersChipsInput.getChipValues());
                    setClearVisibility(!publishersChipsInput.getChipValues().isEmpty(), "publisher");
                }
            });
            publishersLayout.setVisibility(View.VISIBLE);
            publishersChipsInput.setVisibility(View.VISIBLE);
        } else {
            publishersLayout.setVisibility(View.GONE);
            publishersChipsInput.setVisibility(View.GONE);
        }
    }

    /**
     * Stream filter that lets through only the first element seen for each key.
     */
    public static class DistinctByKey<T, K> {
        /**
         * Keys seen so far; ConcurrentHashMap rejects null keys, so a null name makes isFirstOfKey
         * throw NullPointerException.
         */
        public Map<K, Boolean> seen = new ConcurrentHashMap<>();
        public Function<T, K> keyExtractor;

        public DistinctByKey(Function<T, K> keyExtractor) {
            this.keyExtractor = keyExtractor;
        }

        /**
         * putIfAbsent returns null only for a key's first sighting. Example with names A, B, A:
         * the calls return true, true, false, so the second A is filtered out.
         */
        public boolean isFirstOfKey(T element) {
            return seen.putIfAbsent(keyExtractor.apply(element), Boolean.TRUE) == null;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Context and the progress dialog are created here, before setupDialog runs loadFilters,
        // which uses both.
        context = getActivity();
        constantsLoader = DialogFactory.create(context);
        try {
            // findFragmentByTag returns null when no fragment has the tag; casting null succeeds,
            // so callback simply stays null.
            callback = (FiltersCallback) getFragmentManager().findFragmentByTag(CatalogFragment.TAG);
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling fragment must implement Callback interface");
        }
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // A load still running when the sheet goes is dropped with its progress dialog.
        if (constantsRequest != null) constantsRequest.dispose();
        LoadingIndicator.dismiss(constantsLoader);
        super.onDestroyView();
    }

    @Override
    public String getDialogTag() {
        return "[SHIKIMORI_FILTERS_DIALOG]";
    }
}
