/*
 * Looks up five views by resource id in the given source view and stores them in the matching
 * fields of a DetailFragment, then nulls those fields again in unbind. The constructor does all
 * binding at once, and unbind may succeed only once.
 */
package xyz.rentazo.app.fragments.details;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.rentazo.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class DetailFragment_ViewBinding implements Unbinder {
    public DetailFragment target;

    public DetailFragment_ViewBinding(DetailFragment target, View source) {
        this.target = target;

        // Each lookup is required: findRequiredViewAsType throws if the id is missing from the
        // source or the view is not of the given class, and the quoted field name appears in that
        // error message.
        target.appBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBar'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabs = Utils.findRequiredViewAsType(source, R.id.detail_tabs, "field 'mTabs'", TabLayout.class);
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.content_detail, "field 'mContentView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        DetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target before the fields marks the binding as spent, so any later unbind
        // call reaches the throw above.
        this.target = null;

        target.appBar = null;
        target.toolbar = null;
        target.mViewPager = null;
        target.mTabs = null;
        target.mContentView = null;
    }
}
