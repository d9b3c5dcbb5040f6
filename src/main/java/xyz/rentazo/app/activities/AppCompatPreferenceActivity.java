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

import defpackage.ActivityDelegateHost;
import defpackage.ActivityHelper;
import defpackage.BillingHelper;
import defpackage.IntentUtils;
import defpackage.SupportActionMode;

/**
 * Preference activity that sends content, menu, title, configuration and lifecycle calls to a
 * single AppCompatDelegate, and handles the action bar's up button.
 */
public abstract class AppCompatPreferenceActivity extends PreferenceActivity implements ActivityDelegateHost, ActivityHelper.HelperListener, ActionBarDrawerToggle.DelegateProvider {
    public AppCompatDelegate delegate;

    /**
     * Created on first use and kept afterwards, so every override below works with the same
     * delegate.
     */
    public AppCompatDelegate getDelegate() {
        if (delegate == null) {
            delegate = AppCompatDelegate.create(this, this);
        }
        return delegate;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getDelegate().crashlytics(savedInstanceState);
    }

    @Override
    public void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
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
        getDelegate().goto__2();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        getDelegate().inmobi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getDelegate().remoteconfig();
    }

    @Override
    public MenuInflater getMenuInflater() {
        return getDelegate().firebase();
    }

    @Override
    public void setContentView(int layoutResID) {
        getDelegate().return__2(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        getDelegate().setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().strictfp__2(view, params);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().applovin(view, params);
    }

    /**
     * Both delegate calls run before super.onCreate, so the delegate is prepared before
     * PreferenceActivity sets itself up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        getDelegate().appmetrica();
        getDelegate().adcel(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void invalidateOptionsMenu() {
        // Only the delegate is told; the platform implementation is not called.
        getDelegate().vzlomzhopi();
    }

    /**
     * Subclass and framework handling come first, and up navigation is only a fallback for items
     * nobody consumed.
     */
    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (super.onMenuItemSelected(featureId, item)) {
            return true;
        }
        ActionBar actionBar = getSubscription();
        // Only the home button, and only while the action bar shows it as "up" (display option 4)
        if (item.getItemId() != 16908332 || actionBar == null || (actionBar.yandex() & 4) == 0) {
            return false;
        }
        return navigateUp();
    }

    public ActionBar getSubscription() {
        return getDelegate().subscription();
    }

    /**
     * Returns false only when no parent intent exists; otherwise it navigates and returns true.
     */
    public boolean navigateUp() {
        Intent upIntent = getSupportParentActivityIntent();
        if (upIntent == null) {
            return false;
        }
        // For a new task, the parent stack is built, onHelperBound may change it, and those
        // activities start before this one finishes.
        if (shouldRecreateParentTask(upIntent)) {
            // Rebuild the parent's back stack before leaving
            ActivityHelper b = ActivityHelper.create(this);
            buildParentStack(b);
            onHelperBound(b);
            b.startActivities();
            // If finishAffinity throws IllegalStateException, only this activity is finished.
            try {
                BillingHelper.finishAffinity(this);
            } catch (IllegalStateException e) {
                finish();
            }
        } else {
            navigateUpToParent(upIntent);
        }
        return true;
    }

    public void navigateUpToParent(Intent upIntent) {
        IntentUtils.navigateUpTo(this, upIntent);
    }

    public void buildParentStack(ActivityHelper b) {
        b.addParentStack(this);
    }

    /**
     * Hook that lets subclasses change the helper's stack before it starts; it is empty by
     * default.
     */
    public void onHelperBound(ActivityHelper b) {
    }

    public boolean shouldRecreateParentTask(Intent upIntent) {
        return IntentUtils.shouldUpRecreateTask(this, upIntent);
    }

    @Override
    public Intent getSupportParentActivityIntent() {
        return IntentUtils.getParentActivityIntent(this);
    }

    @Override
    public void onSupportActionModeStarted(SupportActionMode mode) {
    }

    @Override
    public void onSupportActionModeFinished(SupportActionMode mode) {
    }

    @Override
    public SupportActionMode onWindowStartingSupportActionMode(SupportActionMode.ActionModeCallback callback) {
        return null;
    }

    @Override
    public ActionBarDrawerToggle.Delegate getDrawerToggleDelegate() {
        return getDelegate().isVip();
    }
}
