/*
 * Binds the tab strip and view pager of MDLLibraryFragment's layout into its package-visible
 * fields by resource id, and nulls them again in unbind, which works once.
 */
package xyz.rentazo.app.fragments.tracking.mydramalist;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import xyz.rentazo.app.R;

public class MDLLibraryFragment_ViewBinding implements Unbinder {
    public MDLLibraryFragment target;

    public MDLLibraryFragment_ViewBinding(MDLLibraryFragment target, View source) {
        this.target = target;

        // Both lookups are required and throw, naming the quoted field, if the id is missing or
        // the view has another class.
        target.mTabs = Utils.findRequiredViewAsType(source, R.id.detail_tabs, "field 'mTabs'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MDLLibraryFragment target = this.target;
        // target was nulled by the first unbind, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabs = null;
        target.mViewPager = null;
    }
}
