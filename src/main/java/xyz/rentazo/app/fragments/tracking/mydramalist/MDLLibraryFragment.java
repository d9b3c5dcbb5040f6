/*
 * Shows a user's library as tabs, one MDLLibraryCategoryFragment page per entry in the library tab
 * list from AppSettings. The pager adapter and pages are built in the first onResume, so methods
 * that read pagerAdapter without a null check need onResume to have run first. Count callbacks
 * from pages are written back into tab titles and forwarded to the hosting activity when it
 * implements LibraryListener. Search text and filter choices go to every page. onCreate reads the
 * user name and an optional default category from arguments, and the current tab travels through
 * the "selected_tab" bundle key.
 */
package xyz.rentazo.app.fragments.tracking.mydramalist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvovio.caldezo.core.items.common.model.filters.FilterValues;
import com.google.android.material.tabs.TabLayout;

import defpackage.FilterDialogLauncher;
import defpackage.LibraryListener;
import defpackage.ActivityHost;
import defpackage.BaseTabFragment;
import defpackage.ShowType;
import defpackage.AppSettings;
import defpackage.LibrarySettings;
import defpackage.SortType;
import defpackage.SourceInfo;
import defpackage.LibraryCategory;
import defpackage.CategoryPagerAdapter;
import defpackage.StringUtils;
import defpackage.AppliedFilter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.EnumUtils;

import xyz.rentazo.app.R;
import xyz.rentazo.app.RentaZoApplication;
import xyz.rentazo.app.bottomsheets.FiltersBuilderBottomSheet;
import xyz.rentazo.app.models.MenuElement;
import com.welvovio.api.mdl.model.watchlist.WatchlistItem;

@SuppressLint("NonConstantResourceId")
public class MDLLibraryFragment extends BaseTabFragment implements MDLLibraryCategoryFragment.ListStateListener {

    /**
     * Set in onAttach only when the activity implements LibraryListener; otherwise it stays null,
     * and each use wraps it in Optional.ofNullable so the notification is skipped.
     */
    public LibraryListener libraryListener;

    @BindView(R.id.detail_tabs)
    TabLayout mTabs;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Taken from the "user_name" argument whenever arguments exist, which leaves it null if that
     * key is absent; without arguments it comes from AppSettings.
     */
    public String userName;
    /**
     * Non-null only when arguments carry "default_fragment_type"; it then takes precedence over
     * selectedTab in getSelectedIndex.
     */
    public LibraryCategory defaultCategory;
    /**
     * Null until the first onResume; applyFilters and onQueryTextChange check for null, while the
     * other users expect it to be set.
     */
    public CategoryPagerAdapter<MDLLibraryCategoryFragment> pagerAdapter;
    /**
     * Restored from the "selected_tab" bundle key in onViewStateRestored; stays 0 otherwise.
     */
    public int selectedTab;
    /**
     * Replaced in each onCreate, so it points at the most recently created instance; the weak
     * reference keeps this static from holding the fragment alive.
     */
    public static WeakReference<MDLLibraryFragment> instance;

    /**
     * Upper-cases the raw filter value with the default locale to match a constant name;
     * EnumUtils.getEnum returns null when none matches, e.g. "drama" is looked up as "DRAMA".
     */
    public static ShowType toShowType(String value) {
        return EnumUtils.getEnum(ShowType.class, value.toUpperCase());
    }

    /**
     * Returning false leaves the click unconsumed after the host has handled it, so normal menu
     * dispatch still follows.
     */
    private boolean onMenuItemClicked(MenuItem item) {
        activityHost.handleMenuAction();
        return false;
    }

    public static MDLLibraryFragment newInstance() {
        return new MDLLibraryFragment();
    }

    /**
     * Returns true only when every page reports isLoadFinished(); once one page is not loaded the result
     * stays false. With no pages it returns true.
     */
    private boolean allPagesLoaded() {
        boolean allLoaded = true;
        for (MDLLibraryCategoryFragment fragment : pagerAdapter.getFragments()) {
            if (allLoaded && fragment.isLoadFinished()) continue;
            allLoaded = false;
        }
        return allLoaded;
    }

    public static void flattenAppBar(ActivityHost host) {
        host.setAppBarElevation(0.0F);
    }

    /**
     * Adds one page per configured tab in configured order; the second argument is spaced 300
     * apart per page, giving 1, 301 and 601 for the first three. An unknown tab id makes
     * toCategory throw.
     */
    private void setupPages() {
        List<MenuElement> menuElements = AppSettings.instance.getLibraryTabs();

        for (int i = 0; i < menuElements.size(); i++) {
            MenuElement menuElement = menuElements.get(i);
            LibraryCategory category = toCategory(menuElement);
            pagerAdapter.addTab(MDLLibraryCategoryFragment.newInstance(category, 1 + (300 * i)), menuElement.getName());
        }

        mViewPager.setAdapter(pagerAdapter);
        // An offscreen limit equal to the page count makes the pager create and keep every page
        // instead of only the neighbours of the current one.
        mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        // Must follow setAdapter, since getSelectedIndex scans the pages just added.
        mViewPager.setCurrentItem(getSelectedIndex());
    }

    public static void notifyItemAdded(WatchlistItem watchlistItem, LibraryListener listener) {
        // The listener always receives 1 as the second argument here.
        listener.onItemAdded(watchlistItem, 1);
    }

    public static void notifyCategoryCount(LibraryCategory category, int count, LibraryListener listener) {
        listener.onCategoryCountChanged(category, count);
    }

    private void bindFilterButton() {
        // Runs on every onResume; setOnClickListener replaces any earlier listener on the host's
        // shared button with this fragment's onFilterClick.
        activityHost.getFilterButton().setOnClickListener(this::onFilterClick);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Always true; isSearchable reuses this result.
        return true;
    }

    @Override
    public void onDragStateChanged(int state) {
        activityHost.onDragStateChanged(state);
    }

    @Override
    public void onItemCountChanged(LibraryCategory category, int count) {
        // Forwards the count to the listener, then retitles the matching tab as label plus "
        // (count)", e.g. a count of 12 on the completed page gives the completed label followed by
        // " (12)". The tab is located by passing the plain label to indexOfTab.
        try {
            Optional.ofNullable(libraryListener).ifPresent(listener -> notifyCategoryCount(category, count, listener));

            int tabPosition = -1;
            String text = "";

            // A category without a case leaves tabPosition at -1 and text empty, so the block
            // below changes no tab.
            switch (category) {
                case PLANTOWATCH:
                    tabPosition = pagerAdapter.indexOfTab(getString(R.string.library_plan_to_watch));
                    text = getString(R.string.library_plan_to_watch) + " (" + count + ")";
                    pagerAdapter.setPageTitle(tabPosition, text);
                    break;
                case WATCHLIST:
                    tabPosition = pagerAdapter.indexOfTab(getString(R.string.library_watching));
                    text = getString(R.string.library_watching) + " (" + count + ")";
                    pagerAdapter.setPageTitle(tabPosition, text);
                    break;
                case COMPLETED:
                    tabPosition = pagerAdapter.indexOfTab(getString(R.string.library_completed));
                    text = getString(R.string.library_completed) + " (" + count + ")";
                    pagerAdapter.setPageTitle(tabPosition, text);
                    break;
                case NOTINTERESTED:
                    tabPosition = pagerAdapter.indexOfTab(getString(R.string.not_interested));
                    text = getString(R.string.not_interested) + " (" + count + ")";
                    pagerAdapter.setPageTitle(tabPosition, text);
                    break;
                case ONHOLD:
                    tabPosition = pagerAdapter.indexOfTab(getString(R.string.library_on_hold));
                    text = getString(R.string.library_on_hold) + " (" + count + ")";
                    pagerAdapter.setPageTitle(tabPosition, text);
                    break;
                case DROPPED:
                    tabPosition = pagerAdapter.indexOfTab(getString(R.string.library_dropped));
                    text = getString(R.string.library_dropped) + " (" + count + ")";
                    pagerAdapter.setPageTitle(tabPosition, text);
                    break;
            }

            // Only positions above -1 are applied; getTabAt returns null for an index outside the
            // strip, which the inner check covers.
            if (tabPosition > -1 && !text.isEmpty()) {
                TabLayout.Tab tab = mTabs.getTabAt(tabPosition);
                if (tab != null) {
                    tab.setText(text);
                }
            }

        } catch (IllegalStateException e) {
            // getString throws IllegalStateException when the fragment has no context, so a count
            // arriving after detach is only logged.
            e.printStackTrace();
        }
    }

    /**
     * Sends one set of filter settings to every page; does nothing before onResume has created the
     * adapter.
     */
    public void applyFilters(String query, SortType type, boolean ascending, List<ShowType> types,
                             List<String> years, List<AppliedFilter> appliedFilters) {
        if (pagerAdapter != null) {
            for (MDLLibraryCategoryFragment fragment : pagerAdapter.getFragments()) {
                fragment.applyFilter(query, type, ascending, types, years, appliedFilters);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mdl_library;
    }

    @Override
    public boolean hasTabs() {
        return true;
    }

    @Override
    public String getTitle() {
        return getString(R.string.mdl_library_title);
    }

    @Override
    public Runnable getRefreshAction() {
        return null;
    }

    /**
     * Prefers the page whose list type equals defaultCategory and falls back to selectedTab when
     * none is set or none matches, e.g. pages [WATCHLIST, COMPLETED] with default COMPLETED return
     * 1.
     */
    public final int getSelectedIndex() {
        if (defaultCategory != null) {
            for (int i = 0; i < pagerAdapter.getFragments().size(); i++) {
                if (pagerAdapter.getFragments().get(i).getListType() == defaultCategory) {
                    return i;
                }
            }
        }
        return selectedTab;
    }

    public void addWatchlistItem(WatchlistItem watchlistItem) {
        // Notifies the listener first, then hands the item to the page found by its label; a list
        // type without a case reaches no page.
        Optional.ofNullable(libraryListener).ifPresent(listener -> notifyItemAdded(watchlistItem, listener));

        switch (watchlistItem.getListType()) {
            case PLANTOWATCH:
                pagerAdapter.getFragment(getString(R.string.library_plan_to_watch))
                        .onItemUpdated(watchlistItem);
                break;
            case WATCHLIST:
                pagerAdapter.getFragment(getString(R.string.library_watching))
                        .onItemUpdated(watchlistItem);
                break;
            case COMPLETED:
                pagerAdapter.getFragment(getString(R.string.library_completed))
                        .onItemUpdated(watchlistItem);
                break;
            case NOTINTERESTED:
                pagerAdapter.getFragment(getString(R.string.not_interested))
                        .onItemUpdated(watchlistItem);
                break;
            case ONHOLD:
                pagerAdapter.getFragment(getString(R.string.library_on_hold))
                        .onItemUpdated(watchlistItem);
                break;
            case DROPPED:
                pagerAdapter.getFragment(getString(R.string.library_dropped))
                        .onItemUpdated(watchlistItem);
                break;
        }
    }

    @Override
    public Boolean isGridMode() {
        // Read from preferences on every call, so a changed setting shows up without a refresh
        // here.
        return LibrarySettings.isGridMode(RentaZoApplication.getInstance().getPreferences());
    }

    /**
     * Opens the bottom sheet on the activity's fragment manager with the chosen source's filters;
     * the sheet reports back through onFiltersSelected.
     */
    public final void showFilters(SourceInfo source) {
        FiltersBuilderBottomSheet.newInstance(source.getFilters())
                .setOnApplyListener(this::onFiltersSelected)
                .show(requireActivity().getSupportFragmentManager(), "[MYDRAMALIST_LIBRARY_FILTERS_DIALOG_TAG]");
    }

    @Override
    public String getUserName() {
        return userName;
    }

    /**
     * Filters open only when allPagesLoaded() is true; otherwise a toast is shown. The offered
     * sources are gathered from every page.
     */
    public final void onFilterClick(View v) {
        if (allPagesLoaded()) {
            // The launcher receives items from all pages flattened into one list and calls back
            // with the source to filter on.
            FilterDialogLauncher.show(
                    requireContext(),
                    pagerAdapter.getFragments().stream()
                            .map(MDLLibraryCategoryFragment::getItemsOrEmpty)
                            .flatMap(Collection::stream)
                            .collect(Collectors.toList()),
                    source -> this.showFilters(source));
        } else {
            Toast.makeText(requireContext(), R.string.library_not_loaded, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * ignoredFilterId is not read; only the map drives the result.
     */
    public final void onFiltersSelected(Map<String, List<FilterValues>> filters, long ignoredFilterId) {
        // A map with exactly one entry is treated as a reset: every page's adapter is cleared and
        // no filter is applied.
        if (filters.size()==1) {
            for (MDLLibraryCategoryFragment fragment : pagerAdapter.getFragments()){
                fragment.clearAdapter();
            }
            return;
        }

        // Defaults when a key is absent: title sort, descending order, no types, no years, an
        // empty query; appliedFilters is always passed empty.
        SortType type = SortType.TITLE;
        List<ShowType> types = new ArrayList<>();
        List<String> years = new ArrayList<>();
        List<AppliedFilter> appliedFilters = new ArrayList<>();
        // Defaults when a key is absent: title sort, descending order, no types, no years, an
        // empty query. appliedFilters is always passed empty.
        String query = "";
        boolean ascending = false;

        // Keys are matched by exact name, and any key other than "00_search", "01_sort", "03_type"
        // and "05_year" is ignored here.
        for (Map.Entry<String, List<FilterValues>> filter : filters.entrySet()) {
            if (StringUtils.areEqual(filter.getKey(), "00_search")) {
                // Only the first value is used; an empty value list for this key would throw.
                query = filter.getValue().get(0).getValue();
            } else if (StringUtils.areEqual(filter.getKey(), "01_sort")) {
                for (FilterValues value : filter.getValue()) {
                    if (value.isInclude()) {
                        // Read only once an included sort value is found; the map must then hold
                        // "02_sort_direction" with at least one value, and ascending is true only
                        // when that first value's name equals "ascending" ignoring case.
                        ascending = filters.get("02_sort_direction")
                                .get(0)
                                .getName()
                                .equalsIgnoreCase("ascending");
                        // An unknown name yields null from EnumUtils.getEnum, so type can end up
                        // null.
                        type = EnumUtils.getEnum(SortType.class, value.getValue());
                        // Only the first included sort value counts.
                        break;
                    }
                }
            } else if (StringUtils.areEqual(filter.getKey(), "03_type")) {
                // Keeps included values only; each passes through toShowType, so an unmatched name
                // becomes a null entry.
                types = filter.getValue().stream()
                        .filter(FilterValues::isInclude)
                        .map(FilterValues::getValue)
                        .map(MDLLibraryFragment::toShowType)
                        .collect(Collectors.toList());
            } else if (StringUtils.areEqual(filter.getKey(), "05_year")) {
                // Year values are passed on as raw strings, included ones only.
                years = filter.getValue().stream()
                        .filter(FilterValues::isInclude)
                        .map(FilterValues::getValue)
                        .collect(Collectors.toList());
            }
        }

        applyFilters(query, type, ascending, types, years, appliedFilters);
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Lower-cased once with the default locale, so every page receives a lower-case query.
        String lowerCaseQuery = query.toLowerCase(Locale.getDefault());
        if (pagerAdapter != null) {
            for (MDLLibraryCategoryFragment fragment : pagerAdapter.getFragments()) {
                fragment.applySearch(lowerCaseQuery);
            }
        }
        return true;
    }

    @Override
    public Runnable getSecondaryAction() {
        return null;
    }

    @Override
    public boolean isSearchable() {
        // The null argument is not read; since onQueryTextSubmit always returns true, this
        // fragment always reports itself searchable.
        return onQueryTextSubmit(null);
    }

    @Override
    public Drawable getFabIcon() {
        return null;
    }

    @Override
    public boolean isToolbarVisible() {
        return true;
    }

    @Override
    public Runnable getFabAction() {
        return null;
    }

    @Override
    public boolean isFabVisible() {
        return false;
    }

    /**
     * Maps a configured tab id to its category; any other id throws IllegalStateException, which
     * aborts setupPages.
     */
    public final LibraryCategory toCategory(MenuElement menuElement) {
        switch (menuElement.getId()) {
            case "library_plantowatch":
                return LibraryCategory.PLANTOWATCH;
            case "library_watchlist":
                return LibraryCategory.WATCHLIST;
            case "library_completed":
                return LibraryCategory.COMPLETED;
            case "library_notinterested":
                return LibraryCategory.NOTINTERESTED;
            case "library_onhold":
                return LibraryCategory.ONHOLD;
            case "library_dropped":
                return LibraryCategory.DROPPED;
            default:
                throw new IllegalStateException("Unexpected value: " + menuElement.getId());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The only place libraryListener is assigned.
        if (getActivity() instanceof LibraryListener) {
            libraryListener = ((LibraryListener) getActivity());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes the change on to each page explicitly; pagerAdapter must already exist.
        for (Fragment fragment : pagerAdapter.getFragments()) {
            fragment.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read before super.onCreate runs.
        instance = new WeakReference<>(this);
        setHasOptionsMenu(true);

        if (getArguments() != null) {
            String defaultFragmentType = getArguments().getString("default_fragment_type");
            userName = getArguments().getString("user_name");

            if (defaultFragmentType != null) {
                // valueOf throws IllegalArgumentException for a name that is not a LibraryCategory
                // constant; "completed" is looked up as "COMPLETED".
                defaultCategory = LibraryCategory.valueOf(defaultFragmentType.toUpperCase());
            }
        } else {
            // Without arguments no default category is set, so the restored or zero tab is
            // selected.
            userName = AppSettings.instance.getUserName();
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears items added earlier so only this fragment's menu is shown.
        menu.clear();
        inflater.inflate(R.menu.menu_mdl_library, menu);

        menu.findItem(R.id.action_search).setOnMenuItemClickListener(this::onMenuItemClicked);

        // Filter and sort items stay hidden; filtering goes through the host's filter button bound
        // in onResume.
        menu.findItem(R.id.action_filter).setVisible(false);
        menu.findItem(R.id.action_sort).setVisible(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds mTabs and mViewPager against the view returned by the base class.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        // The host may be null; the app bar elevation is set to zero only when it is present.
        Optional.ofNullable(activityHost).ifPresent(MDLLibraryFragment::flattenAppBar);

        // Adapter and pages are built only on the first onResume; later resumes reuse them and
        // only rebind the filter button.
        if (pagerAdapter == null) {
            pagerAdapter = new CategoryPagerAdapter<>(getChildFragmentManager(), false);
            if (mViewPager != null) {
                setupPages();
            }
            // Runs even when mViewPager is null, in which case no pages were added.
            mTabs.setupWithViewPager(mViewPager);
        }
        bindFilterButton();
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (mViewPager != null) {
            // Written only while the view exists; onViewStateRestored reads it back into
            // selectedTab.
            outState.putInt("selected_tab", mViewPager.getCurrentItem());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // Falls back to 0 when the key is absent; a set defaultCategory still wins in
            // getSelectedIndex.
            selectedTab = savedInstanceState.getInt("selected_tab", 0);
        }
    }
}
