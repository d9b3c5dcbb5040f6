/*
 * Lists the reading history (Readed rows) for one category in a section of the abstract history
 * fragment. loadItems uses the greenDAO session: it stops early when the offset passes both
 * history tables, then gathers the manga ids of library entries in the category and selects
 * timestamped read rows for those ids, newest first, paged only when pagingFlag is enabled. The
 * other overrides plug simple functions into the base fragment: a filter that accepts everything,
 * an empty description, and id and key extractors, with search turned off.
 */
package xyz.rentazo.app.fragments.sections;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.appcompat.content.res.AppCompatResources;

import defpackage.FeatureFlag;
import defpackage.HistoryCategory;
import defpackage.HistoryEntry;
import defpackage.HistoryViewHolder;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import xyz.rentazo.app.R;
import xyz.rentazo.app.RentaZoApplication;
import xyz.rentazo.app.models.orm.HistoryInfo;
import xyz.rentazo.app.models.orm.MangaLibrary;
import xyz.rentazo.app.models.orm.MangaLibraryDao;
import xyz.rentazo.app.models.orm.Readed;
import xyz.rentazo.app.models.orm.ReadedDao;
import xyz.rentazo.app.models.orm.Watched;

public class HistorySectionFragment extends AbstractHistoryFragment {

    /**
     * True unless this entry's manga id is empty.
     */
    public static boolean hasMangaId(Readed readed) {
        return !TextUtils.isEmpty(readed.getMangaId());
    }

    /**
     * Accepts every entry; the category restriction happens in the loadItems query instead.
     */
    public static boolean alwaysAccept(HistoryEntry item) {
        return true;
    }

    public static Spanned buildDescription(HistoryViewHolder view, Readed readed) {
        // Every row gets an empty description, whatever the entry holds.
        return Html.fromHtml("");
    }

    @Override
    public boolean supportsSearch() {
        return false;
    }

    @Override
    public Predicate<HistoryEntry<Readed, HistoryInfo>> getHistoryFilter() {
        return HistorySectionFragment::alwaysAccept;
    }

    @Override
    public BiFunction<HistoryViewHolder, Readed, Spanned> getDescriptionFormatter() {
        return HistorySectionFragment::buildDescription;
    }

    @Override
    public Function<Readed, Long> getIdExtractor() {
        return Readed::getId;
    }

    @Override
    public Function<Watched, String> getWatchedKeyFunction() {
        return Watched::getMovieId;
    }

    @Override
    public Function<Readed, String> getReadedKeyFunction() {
        return Readed::getMangaId;
    }

    /**
     * Both values go into the arguments bundle under "history_type" and "category", so they
     * outlive fragment recreation.
     */
    public static HistorySectionFragment newInstance(AbstractHistoryFragment.HistoryType historyType, HistoryCategory category) {
        HistorySectionFragment fragment = new HistorySectionFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable("history_type", historyType);
        arguments.putSerializable("category", category);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getTitleRes() {
        return R.string.history_read_empty;
    }

    @Override
    public String getSubtitle() {
        return "";
    }

    @Override
    public String getTitle() {
        return this.getString(R.string.history_title);
    }

    @Override
    public Drawable getIcon() {
        return AppCompatResources.getDrawable(this.requireContext(), R.drawable.ic_history);
    }

    @Override
    public List<Readed> loadItems(AbstractHistoryFragment.HistoryType historyType, int offset, int limit) {
        // These are totals over the whole tables, not the category, so an offset past the filtered
        // rows can still get past the check and return an empty list instead of null.
        long watchedTotalCount = RentaZoApplication.getDaoSession().getWatchedDao().count();
        long readedTotalCount = RentaZoApplication.getDaoSession().getReadedDao().count();

        // Nothing more to load once the offset is past both histories
        if (watchedTotalCount < offset && readedTotalCount < offset) {
            return null;
        }
        List<Readed> historyItems = new ArrayList<>();
        // Other history types load nothing and return the empty list.
        if (historyType.isLocalText()) {
            // Ids of the library entries that belong to the current category
            Set<String> mangaIds = (
                    RentaZoApplication.getDaoSession().getMangaLibraryDao().queryBuilder()
                            .where(category == HistoryCategory.MANGA_LIBRARY
                                    ? MangaLibraryDao.Properties.ContentType.notIn(MangaLibrary.getBookTypesList())
                                    : MangaLibraryDao.Properties.ContentType.in(MangaLibrary.getBookTypesList()))
                            .list()
            ).stream().map(MangaLibrary::getMangaId).collect(Collectors.toSet());
            QueryBuilder<Readed> builder = RentaZoApplication.getDaoSession().getReadedDao().queryBuilder();
            // Rows with a null timestamp or one that is not above zero are skipped.
            builder = builder.where(ReadedDao.Properties.CreateTimestamp.isNotNull(), ReadedDao.Properties.CreateTimestamp.gt(0)
                    , ReadedDao.Properties.MangaId.in(mangaIds));
            // With paging on, offset - 1 rows are skipped, so offset 1 starts at the newest row,
            // and the limit is capped at the table's row count (limit 20 with 5 rows gives 5).
            // With paging off, the whole filtered history is returned at once and offset and limit
            // are ignored.
            List<Readed> readItems = FeatureFlag.isEnabled(pagingFlag) ?
                    builder.orderDesc(ReadedDao.Properties.CreateTimestamp)
                            .offset(offset - 1)
                            .limit(readedTotalCount < limit ? (int) readedTotalCount : limit)
                            .list() :
                    builder.orderDesc(ReadedDao.Properties.CreateTimestamp).list();
            // Drops rows whose manga id is null or empty.
            historyItems.addAll(readItems.stream()
                    .filter(HistorySectionFragment::hasMangaId)
                    .collect(Collectors.toList()));
        }
        return historyItems;
    }
}
