/*
 * A PreferenceActivity base class that routes content views, menus, title, the action bar and
 * lifecycle events through one AppCompatDelegate, so preference screens get the AppCompat action
 * bar. The delegate is created on the first getDelegate call and reused after that, and onCreate
 * sets it up before the platform onCreate runs. Home presses reach navigateUp. That method either
 * rebuilds the parent task through the overridable hooks shouldRecreateParentTask,
 * buildParentStack and onPrepareSupportNavigateUpTaskStack, or navigates up inside the current
 * task.
 */
package xyz.rentazo.app.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatDelegate;

import androidx.appcompat.app.AppCompatCallback;
import androidx.core.app.TaskStackBuilder;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NavUtils;
import androidx.appcompat.view.ActionMode;

public abstract class AppCompatPreferenceActivity extends PreferenceActivity implements AppCompatCallback, TaskStackBuilder.SupportParentable, ActionBarDrawerToggle.DelegateProvider {
    /**
     * Stays null until getDelegate first runs; every delegating method goes through getDelegate,
     * so none of them sees null.
     */
    public AppCompatDelegate delegate;

    public AppCompatDelegate getDelegate() {
        if (delegate == null) {
            // This activity is both the host and the AppCompatCallback, so the delegate reports
            // action-mode events back to the methods at the end of this class.
            delegate = AppCompatDelegate.create(this, this);
        }
        return delegate;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getDelegate().onPostCreate(savedInstanceState);
    }

    @Override
    public void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // Mirrors the platform title into the AppCompat action bar so the two stay in step.
        getDelegate().setTitle(title);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getDelegate().onConfigurationChanged(newConfig);
    }

    @Override
    public void onStop() {
        super.onStop();
        getDelegate().onStop();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        getDelegate().onPostResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getDelegate().onDestroy();
    }

    @Override
    public MenuInflater getMenuInflater() {
        // Menus are inflated by the delegate so they match the AppCompat action bar rather than
        // the platform one.
        return getDelegate().getMenuInflater();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Content goes through the delegate so it is placed under AppCompat's decor, which holds
        // the support action bar.
        getDelegate().setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        getDelegate().setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().setContentView(view, params);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().addContentView(view, params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view factory has to be installed before the platform onCreate inflates any views, or
        // those views would not be replaced by their AppCompat versions.
        getDelegate().installViewFactory();
        getDelegate().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void invalidateOptionsMenu() {
        getDelegate().invalidateOptionsMenu();
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        // A handler in the superclass that claims the item wins, and up navigation is skipped.
        if (super.onMenuItemSelected(featureId, item)) {
            return true;
        }
        ActionBar actionBar = getSupportActionBar();
        // Only the home button, and only while the action bar shows it as "up"
        if (item.getItemId() != android.R.id.home || actionBar == null || (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) == 0) {
            return false;
        }
        // Returns false when no parent activity is declared, so the press is reported as
        // unhandled.
        return navigateUp();
    }

    public ActionBar getSupportActionBar() {
        return getDelegate().getSupportActionBar();
    }

    public boolean navigateUp() {
        // NavUtils reads the parent from the activity's declared parent metadata and gives null
        // when there is none.
        Intent upIntent = getSupportParentActivityIntent();
        if (upIntent == null) {
            return false;
        }
        // For a new task, the parent stack is built, onPrepareSupportNavigateUpTaskStack may change
        // it, and those activities start before this one finishes.
        if (shouldRecreateParentTask(upIntent)) {
            // Rebuild the parent's back stack before leaving
            TaskStackBuilder b = TaskStackBuilder.create(this);
            buildParentStack(b);
            onPrepareSupportNavigateUpTaskStack(b);
            b.startActivities();
            try {
                // Finishes this activity together with the ones below it in the task that share
                // its affinity, so Back from the rebuilt stack does not return here.
                ActivityCompat.finishAffinity(this);
            } catch (IllegalStateException e) {
                // If finishAffinity refuses, only this activity is finished.
                finish();
            }
        } else {
            // Same-task case: NavUtils brings the parent forward and finishes this activity.
            navigateUpToParent(upIntent);
        }
        return true;
    }

    public void navigateUpToParent(Intent upIntent) {
        NavUtils.navigateUpTo(this, upIntent);
    }

    public void buildParentStack(TaskStackBuilder b) {
        b.addParentStack(this);
    }

    /**
     * Empty by default; subclasses can add or edit intents in the builder before they start.
     */
    public void onPrepareSupportNavigateUpTaskStack(TaskStackBuilder b) {
    }

    public boolean shouldRecreateParentTask(Intent upIntent) {
        return NavUtils.shouldUpRecreateTask(this, upIntent);
    }

    @Override
    public Intent getSupportParentActivityIntent() {
        return NavUtils.getParentActivityIntent(this);
    }

    @Override
    public void onSupportActionModeStarted(ActionMode mode) {
    }

    @Override
    public void onSupportActionModeFinished(ActionMode mode) {
    }

    @Override
    public ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback) {
        // Returning null lets the delegate create its own action mode.
        return null;
    }

    @Override
    public ActionBarDrawerToggle.Delegate getDrawerToggleDelegate() {
        return getDelegate().getDrawerToggleDelegate();
    }
}
