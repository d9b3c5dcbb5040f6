/*
 * Binds six views of a category page's layout into MDLLibraryCategoryFragment fields by resource
 * id, and nulls them in unbind. The fields are written directly, so this class must stay in the
 * fragment's package while those fields are package-visible; unbind works once and throws on
 * repeat.
 */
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

import xyz.rentazo.app.R;

public class MDLLibraryCategoryFragment_ViewBinding implements Unbinder {
    public MDLLibraryCategoryFragment target;

    public MDLLibraryCategoryFragment_ViewBinding(MDLLibraryCategoryFragment target, View source) {
        this.target = target;

        // Field and id names differ here: the SwipeRefreshLayout field reads recycler_container
        // and the container field reads back_drop_recycler_container, so renaming an id in the
        // layout means editing these lookups too.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recycler_container, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerContainer = Utils.findRequiredViewAsType(source, R.id.back_drop_recycler_container, "field 'mRecyclerContainer'", BrowseFrameLayout.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.back_drop_recycler, "field 'mRecycler'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mEmptyView'", TextView.class);
        target.mErrorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'mErrorView'", ErrorView.class);
        // A missing id or a view of another class makes this constructor throw, naming the quoted
        // field.
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        MDLLibraryCategoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // this.target is nulled first, so a second unbind finds null and throws instead of
        // clearing twice.
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerContainer = null;
        target.mRecycler = null;
        target.mEmptyView = null;
        target.mErrorView = null;
        target.mProgress = null;
    }
}
