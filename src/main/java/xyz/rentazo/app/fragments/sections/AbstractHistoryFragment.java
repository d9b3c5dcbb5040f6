package xyz.rentazo.app.fragments.sections;

import androidx.fragment.app.Fragment;

/**
 * Base of the screens that list the local history.
 */
public abstract class AbstractHistoryFragment<T> extends Fragment {

    /** Where the history comes from. */
    public enum HistorySource {
        LOCAL
    }
}
