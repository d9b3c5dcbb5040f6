package xyz.rentazo.app.fragments.details;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.fragment.app.ListFragment;

import defpackage.DetailView;
import defpackage.TabSection;

import java.util.ArrayList;
import java.util.List;

import xyz.rentazo.app.R;

/**
 * The episodes tab of the detail screen: the title's episodes, numbered from its episode count.
 */
public class DetailEpisodeFragment extends ListFragment {

    public static DetailEpisodeFragment newInstance(TabSection section) {
        DetailEpisodeFragment fragment = new DetailEpisodeFragment();
        Bundle args = new Bundle();
        args.putString("section", section.name());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setEmptyText(getString(R.string.no_episodes));
        refresh();
    }

    /** Lists the episodes anew from the title the screen shows. */
    public void refresh() {
        int count = ((DetailView) getParentFragment()).getContent().getInfo().getEpisodes();
        List<String> episodes = new ArrayList<>();
        for (int i = 1; i <= count; i++) episodes.add(getString(R.string.episode_number, i));
        setListAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, episodes));
    }

    /** Whether the tab has a step of its own to go back; the list has none. */
    public boolean canGoBack() {
        return false;
    }
}
