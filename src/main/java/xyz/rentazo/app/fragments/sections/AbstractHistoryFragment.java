package xyz.rentazo.app.fragments.sections;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import defpackage.FeatureFlag;
import defpackage.HistoryCategory;
import defpackage.HistoryEntry;
import defpackage.HistoryViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Predicate;

import xyz.rentazo.app.R;
import xyz.rentazo.app.RentaZoApplication;
import xyz.rentazo.app.models.orm.HistoryInfo;
import xyz.rentazo.app.models.orm.MangaLibrary;
import xyz.rentazo.app.models.orm.MangaLibraryDao;
import xyz.rentazo.app.models.orm.MovieLibrary;
import xyz.rentazo.app.models.orm.MovieLibraryDao;
import xyz.rentazo.app.models.orm.Readed;
import xyz.rentazo.app.models.orm.Watched;

/**
 * Base of the screens that list the local history (Readed or Watched rows, as T): a list that loads
 * the subclass's rows a page at a time as it is scrolled to its end, with a placeholder while it
 * has none. Pages are asked for by offset counted from 1: the first page is offset 1.
 */
public abstract class AbstractHistoryFragment<T> extends Fragment {
    public static final int PAGE_SIZE = 20;

    /** Where the history comes from. */
    public enum HistorySource {
        LOCAL
    }

    /** What the history lists: the titles read (Readed rows) or the titles watched (Watched rows). */
    public enum HistoryType {
        LOCAL_TEXT,
        LOCAL_VIDEO;

        public boolean isLocalText() {
            return this == LOCAL_TEXT;
        }
    }

    protected HistoryType historyType;
    protected HistoryCategory category;
    /** On, the list loads a page at a time; off, its first load brings every row. */
    protected Boolean pagingFlag = true;

    public RecyclerView list;
    public TextView emptyView;
    public final HistoryAdapter adapter = new HistoryAdapter();
    /** Rows loaded so far: the next page starts after them. */
    private int loaded;
    private boolean endReached;
    private boolean pagePosted;
    private final Set<Long> listedIds = new HashSet<>();

    /** Whether the list offers a search; neither history does. */
    public abstract boolean supportsSearch();

    /** Which loaded rows the list shows. */
    public abstract Predicate<HistoryEntry<T, HistoryInfo>> getHistoryFilter();

    /** The line a row shows under its title; an empty one is hidden. */
    public abstract BiFunction<HistoryViewHolder, T, Spanned> getDescriptionFormatter();

    /** The row's id: a row that a later page brings again is listed once. */
    public abstract Function<T, Long> getIdExtractor();

    /** The content id of a Watched row, by which its title is found in the movie library. */
    public abstract Function<Watched, String> getWatchedKeyFunction();

    /** The content id of a Readed row, by which its title is found in the manga library. */
    public abstract Function<Readed, String> getReadedKeyFunction();

    /** The placeholder's line under its title while the list is empty. */
    public abstract int getTitleRes();

    public abstract String getSubtitle();

    public abstract String getTitle();

    public abstract Drawable getIcon();

    /** The page of rows from the offset (counted from 1); null or empty past the last row. */
    public abstract List<T> loadItems(HistoryType historyType, int offset, int limit);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        historyType = (HistoryType) requireArguments().getSerializable("history_type");
        category = (HistoryCategory) requireArguments().getSerializable("category");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_history, container, false);
        list = root.findViewById(R.id.history_list);
        emptyView = root.findViewById(R.id.history_empty);
        emptyView.setCompoundDrawablesWithIntrinsicBounds(null, getIcon(), null, null);
        emptyView.setText(getTitle() + (TextUtils.isEmpty(getSubtitle()) ? "" : "\n" + getSubtitle()) + "\n" + getString(getTitleRes()));
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // the next page is loaded once the last row shows, after the list's layout pass
                int last = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                if (!endReached && !pagePosted && last >= adapter.getItemCount() - 1) {
                    pagePosted = true;
                    recyclerView.post(() -> {
                        pagePosted = false;
                        loadNextPage();
                    });
                }
            }
        });
        reload();
        return root;
    }

    /** Lists the history anew from its first page. */
    public void reload() {
        adapter.entries.clear();
        listedIds.clear();
        loaded = 0;
        endReached = false;
        loadNextPage();
    }

    public void loadNextPage() {
        if (endReached) return;
        List<T> page = loadItems(historyType, loaded + 1, PAGE_SIZE);
        if (page == null || page.isEmpty() || !FeatureFlag.isEnabled(pagingFlag)) endReached = true;
        if (page != null) {
            loaded += page.size();
            for (T item : page) {
                if (!listedIds.add(getIdExtractor().apply(item))) continue;
                HistoryEntry<T, HistoryInfo> entry = new HistoryEntry<>(item, infoOf(item));
                if (getHistoryFilter().test(entry)) adapter.entries.add(entry);
            }
            adapter.notifyDataSetChanged();
        }
        emptyView.setVisibility(endReached && adapter.entries.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The row's title, from its library entry (none when the title is not in the library), and its time. */
    private HistoryInfo infoOf(T item) {
        if (item instanceof Readed) {
            List<MangaLibrary> entries = RentaZoApplication.getDaoSession().getMangaLibraryDao().queryBuilder()
                    .where(MangaLibraryDao.Properties.MangaId.eq(getReadedKeyFunction().apply((Readed) item))).limit(1).list();
            return new HistoryInfo(entries.isEmpty() ? null : entries.get(0).getTitle(), ((Readed) item).getCreateTimestamp());
        }
        List<MovieLibrary> entries = RentaZoApplication.getDaoSession().getMovieLibraryDao().queryBuilder()
                .where(MovieLibraryDao.Properties.MovieId.eq(getWatchedKeyFunction().apply((Watched) item))).limit(1).list();
        return new HistoryInfo(entries.isEmpty() ? null : entries.get(0).getTitle(), ((Watched) item).getCreateTimestamp());
    }

    private static void show(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** The listed rows, newest first as the subclass loads them. */
    public class HistoryAdapter extends RecyclerView.Adapter<HistoryViewHolder> {
        public final List<HistoryEntry<T, HistoryInfo>> entries = new ArrayList<>();

        @Override
        public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new HistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false));
        }

        @Override
        public void onBindViewHolder(HistoryViewHolder holder, int position) {
            HistoryEntry<T, HistoryInfo> entry = entries.get(position);
            show(holder.title, entry.getInfo().getTitle());
            show(holder.description, getDescriptionFormatter().apply(holder, entry.getItem()));
            holder.time.setText(DateUtils.formatDateTime(holder.itemView.getContext(), entry.getInfo().getTimestamp(),
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
        }

        @Override
        public int getItemCount() {
            return entries.size();
        }
    }
}
