package xyz.rentazo.app.fragments.tracking.mydramalist;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;


import tr.xip.errorview.ErrorView;

/**
 * Binds one library category page's list, empty, error and progress views into its fragment.
 */
public class MDLLibraryCategoryFragment_ViewBinding implements Unbinder {
    public MDLLibraryCategoryFragment target;

    /**
     * All six views are required, so the layout must contain every ID or binding throws.
     */
    public MDLLibraryCategoryFragment_ViewBinding(MDLLibraryCategoryFragment target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, 2131428496, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerContainer = Utils.findRequiredViewAsType(source, 2131428497, "field 'mRecyclerContainer'", BrowseFrameLayout.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, 2131428495, "field 'mRecycler'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, 2131428492, "field 'mEmptyView'", TextView.class);
        target.mErrorView = Utils.findRequiredViewAsType(source, 2131428300, "field 'mErrorView'", ErrorView.class);
        target.mProgress = Utils.findRequiredViewAsType(source, 2131428494, "field 'mProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        MDLLibraryCategoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerContainer = null;
        target.mRecycler = null;
        target.mEmptyView = null;
        target.mErrorView = null;
        target.mProgress = null;
    }
}
