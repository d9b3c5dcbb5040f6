package xyz.rentazo.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;

import defpackage.ActivityHost;
import defpackage.NavigatorHost;

import xyz.rentazo.app.R;
import xyz.rentazo.app.fragments.details.DetailFragment;
import xyz.rentazo.app.managers.Utils;
import xyz.rentazo.app.models.content.Content;

/**
 * Shows one title in a DetailFragment, which gets this activity's intent extras as its arguments
 * (content, api_service, in_library, position, load_full_movie_info). Opened from a list with a
 * title, or by the app's own link to a title (see ShareHelper and the manifest), which the fragment
 * loads from the source of the link's host.
 */
public class DetailActivity extends AppCompatActivity implements ActivityHost, NavigatorHost {
    public static final String FRAGMENT_TAG = "DETAIL_FRAGMENT_TAG";

    public Toolbar toolbar;
    public AppBarLayout appBar;

    /** Opens the title, loading it in full from its source first (a list item carries only a part of it). */
    public static void open(Activity activity, Content content) {
        activity.startActivity(new Intent(activity, DetailActivity.class)
                .putExtra("content", (Parcelable) content)
                .putExtra("api_service", content.getMovieService())
                .putExtra("load_full_movie_info", true));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        toolbar = findViewById(R.id.toolbar);
        appBar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (savedInstanceState == null) {
            Fragment fragment = new DetailFragment();
            Bundle extras = getIntent().getExtras();
            fragment.setArguments(extras != null ? new Bundle(extras) : new Bundle());
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, FRAGMENT_TAG).commitNow();
        }
    }

    /**
     * A video player started by this activity (request codes 0, VIDEO_PLAYER_REQUEST, 1337) answers here; the fragment
     * decides on ads and the next episode. Results of what the fragment started reach it directly.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment != null && (requestCode == 0 || requestCode == Utils.VIDEO_PLAYER_REQUEST || requestCode == 1337)) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** The activity's title, which its action bar shows. */
    @Override
    public void setToolbarTitle(String title) {
        setTitle(title);
    }

    @Override
    public void setToolbarSubtitle(String subtitle) {
        toolbar.setSubtitle(subtitle);
    }

    /** This toolbar carries the fragment's menu, so it stays: the fragment hides only its own bar. */
    @Override
    public void setToolbarVisibility(int visibility) {
    }

    @Override
    public void setAppBarElevation(float elevation) {
        appBar.setElevation(elevation);
    }

    /** The detail screen has no filters. */
    @Override
    public View getFilterButton() {
        return null;
    }

    @Override
    public void handleMenuAction() {
    }

    @Override
    public void onDragStateChanged(int state) {
    }

    /** The titles that the sheets shown here open come up over this screen. */
    @Override
    public Activity getNavigator() {
        return this;
    }
}
