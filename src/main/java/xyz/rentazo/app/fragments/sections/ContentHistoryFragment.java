/*
 * Lists one title's history from the local database. onCreate picks text or video history from the
 * parent detail screen's content. loadItems then queries the Readed or Watched rows with the
 * content id from the arguments, newest first, and drops rows whose timestamp is not above zero.
 * The base class pages through loadItems with 1-based offsets, skips repeated row ids, and looks
 * up each row's title in the library by the key functions given here.
 */
package xyz.rentazo.app.fragments.sections;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spanned;
import android.text.SpannedString;

import androidx.appcompat.content.res.AppCompatResources;

import defpackage.DetailView;
import defpackage.HistoryEntry;
import defpackage.HistoryViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Predicate;

import xyz.rentazo.app.R;
import xyz.rentazo.app.RentaZoApplication;
import xyz.rentazo.app.models.content.Content;
import xyz.rentazo.app.models.orm.HistoryInfo;
import xyz.rentazo.app.models.orm.Readed;
import xyz.rentazo.app.models.orm.ReadedDao;
import xyz.rentazo.app.models.orm.Watched;
import xyz.rentazo.app.models.orm.WatchedDao;

/**
 * The history tab of the detail screen: the title's own history, its Readed rows for a readable
 * title and its Watched rows for a watchable one.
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the detail screen marks its title read or watched by the title's type (watched without one)
        Content content = ((DetailView) requireParentFragment()).getContent();
        // This runs after super.onCreate and overrides the history type read there, before
        // onCreateView reloads the list. A title without info counts as video.
        // requireParentFragment throws if there is no parent, and the cast needs a DetailView.
        historyType = content.getInfo() != null && content.getInfo().getContentType().isReadable()
                ? HistoryType.LOCAL_TEXT : HistoryType.LOCAL_VIDEO;
    }

    @Override
    public List<Object> loadItems(HistoryType historyType, int offset, int limit) {
        String contentId = requireArguments().getString("content_id");
        if (historyType.isLocalText()) {
            // offset - 1 turns the base's 1-based offset into rows to skip. The first page (offset
            // 1) skips 0 rows and takes 20; after 20 rows, offset 21 skips 20. The copy into a new
            // ArrayList gives the List<Object> the signature needs.
            return new ArrayList<>(RentaZoApplication.getDaoSession().getReadedDao().queryBuilder()
                    .where(ReadedDao.Properties.MangaId.eq(contentId), ReadedDao.Properties.CreateTimestamp.gt(0))
                    .orderDesc(ReadedDao.Properties.CreateTimestamp).offset(offset - 1).limit(limit).list());
        }
        // Same paging and timestamp rule as the Readed query, on the Watched table keyed by movie
        // id.
        return new ArrayList<>(RentaZoApplication.getDaoSession().getWatchedDao().queryBuilder()
                .where(WatchedDao.Properties.MovieId.eq(contentId), WatchedDao.Properties.CreateTimestamp.gt(0))
                .orderDesc(WatchedDao.Properties.CreateTimestamp).offset(offset - 1).limit(limit).list());
    }

    @Override
    public boolean supportsSearch() {
        return false;
    }

    @Override
    public Predicate<HistoryEntry<Object, HistoryInfo>> getHistoryFilter() {
        return HistorySectionFragment::alwaysAccept;
    }

    @Override
    public BiFunction<HistoryViewHolder, Object, Spanned> getDescriptionFormatter() {
        // The empty text makes the base adapter hide the description line of every row.
        return (view, item) -> new SpannedString("");
    }

    /** The rows come from one table, so their row ids differ. */
    @Override
    public Function<Object, Long> getIdExtractor() {
        // A page holds one type only, chosen by historyType, so any item that is not Readed is
        // cast to Watched.
        return item -> item instanceof Readed ? ((Readed) item).getId() : ((Watched) item).getId();
    }

    @Override
    public Function<Watched, String> getWatchedKeyFunction() {
        // The movie id is matched against MovieLibrary's MovieId to find the row's title.
        return Watched::getMovieId;
    }

    @Override
    public Function<Readed, String> getReadedKeyFunction() {
        // The manga id is matched against MangaLibrary's MangaId to find the row's title.
        return Readed::getMangaId;
    }

    @Override
    public int getTitleRes() {
        return R.string.history_empty;
    }

    @Override
    public String getSubtitle() {
        // An empty subtitle makes the placeholder skip its subtitle line: it shows the title, then
        // the history_empty text.
        return "";
    }

    @Override
    public String getTitle() {
        return getString(R.string.history);
    }

    @Override
    public Drawable getIcon() {
        return AppCompatResources.getDrawable(requireContext(), R.drawable.ic_history);
    }
}
