package xyz.rentazo.app.fragments.tracking.mydramalist;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

/**
 * Binds the tab strip and pager used by MDLLibraryFragment.
 */
public class MDLLibraryFragment_ViewBinding implements Unbinder {
    public MDLLibraryFragment target;

    /**
     * Both views are required; the layout must contain them or binding throws.
     */
    public MDLLibraryFragment_ViewBinding(MDLLibraryFragment target, View source) {
        this.target = target;

        target.mTabs = Utils.findRequiredViewAsType(source, 2131429842, "field 'mTabs'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, 2131430069, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MDLLibraryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabs = null;
        target.mViewPager = null;
    }
}
