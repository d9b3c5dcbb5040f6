package xyz.rentazo.app.fragments.details;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.ListFragment;

import xyz.rentazo.app.R;

/**
 * The torrents tab of the detail screen. No source here has torrents for a title, so the screen
 * never adds it; shown, it says there are none.
 */
public class DetailTorrentFragment extends ListFragment {

    public static DetailTorrentFragment newInstance() {
        return new DetailTorrentFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setEmptyText(getString(R.string.no_torrents));
    }
}
