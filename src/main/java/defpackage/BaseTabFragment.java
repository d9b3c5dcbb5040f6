/*
 * Base for the main screen's sections. Subclasses give the layout, the toolbar title and
 * visibility, and whether search is offered, and this class passes them to the host activity. The
 * host is kept from attach to detach, and only when the activity implements ActivityHost, so it
 * can be null and each use checks it. On resume the title and toolbar visibility go to the host.
 * When the options menu is prepared, each SearchView item is shown only for a searchable section
 * and sends its text to this fragment.
 */
package defpackage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

/**
 * A section of the main screen: its layout, its title in the host's toolbar, and a search field
 * (a SearchView among its menu items) whose text goes to onQueryTextChange when it is searchable.
 */
public abstract class BaseTabFragment extends Fragment implements SearchView.OnQueryTextListener {
    public ActivityHost activityHost;

    public abstract int getLayoutId();

    public abstract boolean hasTabs();

    public abstract String getTitle();

    public abstract Runnable getRefreshAction();

    public abstract Boolean isGridMode();

    public abstract String getUserName();

    public abstract Runnable getSecondaryAction();

    public abstract boolean isSearchable();

    public abstract Drawable getFabIcon();

    public abstract boolean isToolbarVisible();

    public abstract Runnable getFabAction();

    public abstract boolean isFabVisible();

    public abstract void onDragStateChanged(int state);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the activity is not an ActivityHost, the host stays null and onResume leaves the
        // toolbar untouched.
        if (context instanceof ActivityHost) activityHost = (ActivityHost) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (activityHost != null) {
            activityHost.setToolbarTitle(getTitle());
            activityHost.setToolbarVisibility(isToolbarVisible() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            View actionView = menu.getItem(i).getActionView();
            if (actionView instanceof SearchView) {
                menu.getItem(i).setVisible(isSearchable());
                ((SearchView) actionView).setOnQueryTextListener(this);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a detached fragment holds no reference to its former activity.
        activityHost = null;
    }
}
