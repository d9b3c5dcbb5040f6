package xyz.rentazo.app.fragments.details;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.fragment.app.ListFragment;

import defpackage.DetailView;

import java.util.ArrayList;
import java.util.List;

import xyz.caldezo.api.source.shikimori.model.Manga;
import xyz.rentazo.app.R;
import xyz.rentazo.app.models.content.Content;

/**
 * A chapters tab of the detail screen: the title's chapters, numbered from its chapter count. The
 * tab of the title's own source also asks the screen for the tabs of the other readable sources
 * among the Shikimori manga's external links; such a tab shows the manga at that link.
 */
public class DetailChapterFragment extends ListFragment {

    public static DetailChapterFragment newInstance() {
        return new DetailChapterFragment();
    }

    public static DetailChapterFragment newInstance(Manga shikimoriManga, String link, long sourceId) {
        DetailChapterFragment fragment = new DetailChapterFragment();
        Bundle args = new Bundle();
        args.putSerializable("shikimori_manga", shikimoriManga);
        args.putString("link", link);
        args.putLong("source_id", sourceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setEmptyText(getString(R.string.no_chapters));
        onTabsChanged();
        Content content = ((DetailView) getParentFragment()).getContent();
        if (getArguments() == null && content.hasShikimoriManga()) {
            ((DetailView) getParentFragment()).loadLinks(content.getShikimoriManga().getId());
        }
    }

    /** Lists the chapters anew. */
    public void onTabsChanged() {
        Manga manga = getArguments() != null ? (Manga) getArguments().getSerializable("shikimori_manga") : null;
        int count = manga != null ? manga.getChapters() : ((DetailView) getParentFragment()).getContent().getInfo().getChapters();
        List<String> chapters = new ArrayList<>();
        for (int i = 1; i <= count; i++) chapters.add(getString(R.string.chapter_number, i));
        setListAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, chapters));
    }
}
