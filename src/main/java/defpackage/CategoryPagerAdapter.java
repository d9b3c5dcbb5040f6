package defpackage;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of titled fragments that can be added, inserted and removed while shown. Each fragment
 * keeps the item id it was added with, so after a change the pager finds every page under its own
 * fragment rather than by position.
 */
public class CategoryPagerAdapter<F extends Fragment> extends FragmentPagerAdapter {
    private final List<F> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private final List<Long> ids = new ArrayList<>();
    private final List<String> shownTitles = new ArrayList<>();
    private long nextId;

    /** resumeCurrentOnly: only the page on screen is resumed, the others are kept started. */
    public CategoryPagerAdapter(FragmentManager fm, boolean resumeCurrentOnly) {
        super(fm, resumeCurrentOnly ? BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT : BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    public void addTab(F fragment, String title) {
        insertTab(fragment, title, fragments.size());
    }

    /** Inserts at position; -1 (or past the end) appends. */
    public void insertTab(F fragment, String title, int position) {
        if (position < 0 || position > fragments.size()) position = fragments.size();
        fragments.add(position, fragment);
        titles.add(position, title);
        shownTitles.add(position, title);
        ids.add(position, nextId++);
    }

    public void removeTab(String title) {
        int index = indexOfTab(title);
        if (index != -1) {
            fragments.remove(index);
            titles.remove(index);
            shownTitles.remove(index);
            ids.remove(index);
        }
    }

    public boolean hasTab(String title) {
        return titles.contains(title);
    }

    /** The tab's position, or -1. */
    public int indexOfTab(String title) {
        return titles.indexOf(title);
    }

    /** The position after the tab, or -1 when there is no such tab. */
    public int getInsertPosition(String title) {
        int index = indexOfTab(title);
        return index == -1 ? -1 : index + 1;
    }

    /** The tab's fragment, or null. */
    public F getFragment(String title) {
        int index = indexOfTab(title);
        return index == -1 ? null : fragments.get(index);
    }

    public F getFragmentAt(int position) {
        return fragments.get(position);
    }

    public List<F> getFragments() {
        return fragments;
    }

    @Override
    public F getItem(int position) {
        return fragments.get(position);
    }

    /** The fragment the pager shows there: one the fragment manager restored takes the new one's place. */
    @Override
    @SuppressWarnings("unchecked")
    public Object instantiateItem(ViewGroup container, int position) {
        F fragment = (F) super.instantiateItem(container, position);
        fragments.set(position, fragment);
        return fragment;
    }

    @Override
    public long getItemId(int position) {
        return ids.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        int index = fragments.indexOf(object);
        return index == -1 ? POSITION_NONE : index;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /** The title the tab shows from now on; the tab is still found by the title it was added with. */
    public void setPageTitle(int position, String title) {
        shownTitles.set(position, title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return shownTitles.get(position);
    }
}
