package xyz.rentazo.app.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import com.welvovio.api.mdl.model.watchlist.WatchlistItem;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import defpackage.ActivityHost;
import defpackage.HistoryCategory;
import defpackage.LibraryCategory;
import defpackage.LibraryListener;
import defpackage.WidgetRepository;

import xyz.rentazo.app.R;
import xyz.rentazo.app.bottomsheets.WidgetsSettingsBottomSheet;
import xyz.rentazo.app.fragments.catalog.CatalogSectionFragment;
import xyz.rentazo.app.fragments.sections.AbstractHistoryFragment;
import xyz.rentazo.app.fragments.sections.AccountsSectionFragment;
import xyz.rentazo.app.fragments.sections.HistorySectionFragment;
import xyz.rentazo.app.fragments.tracking.mydramalist.MDLLibraryFragment;
import xyz.rentazo.app.models.hub.HubWidget;

/**
 * The launcher: a toolbar with the filter button, and a drawer whose entries are the hub widgets
 * (the app's sections) in the order the user keeps; picking one shows that section.
 */
public class MainActivity extends AppCompatActivity implements ActivityHost, WidgetsSettingsBottomSheet.OnWidgetsChangedListener, LibraryListener {
    public static final String SECTION_TAG = "SECTION_FRAGMENT_TAG";

    public Toolbar toolbar;
    public AppBarLayout appBar;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public ImageButton filterButton;
    public List<HubWidget> widgets;
    /** Columns the tracking lists lay their cards in; 0 lets each list fit them to the width. */
    public static int gridColumns;
    /** The number of entries in each of the user's MyDramaList lists, as the library reports them. */
    public final Map<LibraryCategory, Integer> libraryCounts = new EnumMap<>(LibraryCategory.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        appBar = findViewById(R.id.app_bar);
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.navigation_view);
        filterButton = findViewById(R.id.filter_button);
        setSupportActionBar(toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(item -> {
            showSection(widgets.get(item.getItemId()));
            drawerLayout.closeDrawer(GravityCompat.START);
            return true;
        });
        buildDrawer();
        if (savedInstanceState == null && !widgets.isEmpty()) showSection(widgets.get(0));
        // a widgets sheet restored with the activity tells this one of its changes
        WidgetsSettingsBottomSheet sheet = (WidgetsSettingsBottomSheet) getSupportFragmentManager().findFragmentByTag("[WIDGETS_SETTINGS_DIALOG]");
        if (sheet != null) sheet.setOnWidgetsChangedListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.action_widgets) return super.onOptionsItemSelected(item);
        WidgetsSettingsBottomSheet.newInstance().setOnWidgetsChangedListener(this).show(getSupportFragmentManager());
        return true;
    }

    /** The widgets sheet saved a new order: the drawer follows it. */
    @Override
    public void onWidgetsChanged() {
        buildDrawer();
    }

    /** Fills the drawer with the enabled widgets, in their saved order. */
    public void buildDrawer() {
        widgets = WidgetRepository.Store.getWidgets();
        widgets.removeIf(widget -> !widget.isEnable());
        Menu menu = navigationView.getMenu();
        menu.clear();
        for (int i = 0; i < widgets.size(); i++)
            menu.add(Menu.NONE, i, i, widgets.get(i).getName()).setCheckable(true);
    }

    public void showSection(HubWidget widget) {
        Fragment fragment = createSection(widget.getId());
        if (fragment == null) return;
        filterButton.setVisibility(View.GONE);
        setToolbarTitle(widget.getName());
        setToolbarSubtitle(null);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, SECTION_TAG).commit();
    }

    /** The fragment of a section, by its widget id. */
    public Fragment createSection(String id) {
        switch (id) {
            case "catalog":
                return new CatalogSectionFragment();
            case "accounts":
                return new AccountsSectionFragment();
            case "history_manga":
                return HistorySectionFragment.newInstance(AbstractHistoryFragment.HistoryType.LOCAL_TEXT, HistoryCategory.MANGA_LIBRARY);
            case "history_book":
                return HistorySectionFragment.newInstance(AbstractHistoryFragment.HistoryType.LOCAL_TEXT, HistoryCategory.BOOK_LIBRARY);
            case "mdl_library":
                return MDLLibraryFragment.newInstance();
            default:
                return null;
        }
    }

    @Override
    public void setToolbarTitle(String title) {
        setTitle(title);
    }

    @Override
    public void setToolbarSubtitle(String subtitle) {
        toolbar.setSubtitle(subtitle);
    }

    @Override
    public void setToolbarVisibility(int visibility) {
        toolbar.setVisibility(visibility);
    }

    @Override
    public void setAppBarElevation(float elevation) {
        appBar.setElevation(elevation);
    }

    @Override
    public View getFilterButton() {
        filterButton.setVisibility(View.VISIBLE);
        return filterButton;
    }

    @Override
    public void handleMenuAction() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void onDragStateChanged(int state) {
        // no swiping the drawer open while an item is dragged
        drawerLayout.setDrawerLockMode(state == 1 ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /** An entry the user moved to another MyDramaList list. */
    @Override
    public void onItemAdded(WatchlistItem item, int count) {
        Toast.makeText(this, getString(R.string.library_items_added, item.getDrama().getTitle()), Toast.LENGTH_SHORT).show();
    }

    /** The library's lists loaded or changed: the toolbar tells how many titles they hold in all. */
    @Override
    public void onCategoryCountChanged(LibraryCategory category, int count) {
        libraryCounts.put(category, count);
        int total = 0;
        for (int listCount : libraryCounts.values()) total += listCount;
        setToolbarSubtitle(getString(R.string.library_total, total));
    }
}
