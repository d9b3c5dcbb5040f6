package xyz.rentazo.app.fragments.sections;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import xyz.rentazo.app.R;

/**
 * The history tab of the detail screen: the title's own history. Its list comes with the history
 * section; until then the tab says there is none.
 */
public class ContentHistoryFragment extends AbstractHistoryFragment<Object> {

    public static ContentHistoryFragment newInstance(HistorySource source, String contentId, boolean single) {
        ContentHistoryFragment fragment = new ContentHistoryFragment();
        Bundle args = new Bundle();
        args.putString("history_source", source.name());
        args.putString("content_id", contentId);
        args.putBoolean("single", single);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView empty = new TextView(requireContext());
        empty.setText(R.string.history_empty);
        empty.setPadding(48, 48, 48, 48);
        return empty;
    }
}
