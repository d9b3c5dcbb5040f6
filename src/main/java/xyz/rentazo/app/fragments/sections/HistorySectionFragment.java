package xyz.rentazo.app.fragments.sections;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;

import defpackage.FeatureFlag;
import defpackage.MangaIdChecker;
import defpackage.DrawableLoader;
import defpackage.DescriptionFormatter;
import defpackage.DaoQuery;
import defpackage.ReadedFilter;
import defpackage.HistoryCategory;
import defpackage.HistoryFilter;
import defpackage.MangaIdMapper;
import defpackage.ReadedItem;
import defpackage.HistoryEntry;
import defpackage.ReadedKeyFunction;
import defpackage.HistoryItemView;
import defpackage.WatchedKeyFunction;
import defpackage.IdExtractor;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Predicate;

import xyz.rentazo.app.RentaZoApplication;
import xyz.rentazo.app.models.orm.HistoryInfo;
import xyz.rentazo.app.models.orm.MangaLibrary;
import xyz.rentazo.app.models.orm.MangaLibraryDao;
import xyz.rentazo.app.models.orm.Readed;
import xyz.rentazo.app.models.orm.ReadedDao;
import xyz.rentazo.app.models.orm.Watched;

/**
 * Lists reading history for one library category, with search turned off.
 */
public class HistorySectionFragment extends AbstractHistoryFragment {

    /**
     * True unless MangaIdChecker.isInvalid reports this entry's manga id.
     */
    public static boolean isNotExcluded(Readed readable) {
        return !MangaIdChecker.isInvalid(readable.getMangaId());
    }

    public static boolean alwaysAccept(HistoryEntry item) {
        return true;
    }

    /**
     * Ignores both arguments and always yields an empty description.
     */
    public static Spanned buildDescription(HistoryItemView readedItem, ReadedItem readableItem) {
        return Html.fromHtml("");
    }

    @Override
    public boolean supportsSearch() {
        return false;
    }

    @Override
    public Predicate<HistoryEntry<ReadedItem, HistoryInfo>> getHistoryFilter() {
        return new HistoryFilter();
    }

    @Override
    public BiFunction<HistoryItemView, ReadedItem, Spanned> getDescriptionFormatter() {
        return new DescriptionFormatter();
    }

    @Override
    public Function<ReadedItem, Long> getIdExtractor() {
        return new IdExtractor();
    }

    @Override
    public Function<Watched, String> getWatchedKeyFunction() {
        return new WatchedKeyFunction();
    }

    @Override
    public Function<Readed, String> getReadedKeyFunction() {
        return new ReadedKeyFunction();
    }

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
        return 2132018717;
    }

    @Override
    public String getSubtitle() {
        return "";
    }

    @Override
    public String getTitle() {
        return this.getString(2132018381);
    }

    @Override
    public Drawable getIcon() {
        return DrawableLoader.getDrawable(this.requireContext(), 2131231746);
    }

    @Override
    public List<ReadedItem> loadItems(AbstractHistoryFragment.HistoryType historyType, int offset, int limit) {
        // Both counts span every stored row regardless of category; they only decide the early
        // exit and cap the page size.
        long watchedTotalCount = RentaZoApplication.getDaoSession().getWatchedDao().count();
        long readedTotalCount = RentaZoApplication.getDaoSession().getReadedDao().count();

        // Nothing more to load once the offset is past both histories
        if (watchedTotalCount < (long) offset && readedTotalCount < (long) offset) {
            // Callers get null here, unlike the empty list returned for types that are not local
            // text.
            return null;
        }
        List<ReadedItem> historyItems = new ArrayList<>();
        // Only local-text history is queried; any other type yields an empty list rather than
        // null.
        if (historyType.isLocalText()) {
            // Ids of the library entries that belong to the current category
            Set mangaIds = Collection$_EL.stream(
                    RentaZoApplication.getDaoSession().getMangaLibraryDao().queryBuilder()
                            .where(category == HistoryCategory.MANGA_LIBRARY
                                    ? MangaLibraryDao.Properties.ContentType.notIn(MangaLibrary.getBookTypesList())
                                    : MangaLibraryDao.Properties.ContentType.isIn(MangaLibrary.getBookTypesList()))
                            .list()
            ).map(new MangaIdMapper()).collect(Collectors.toSet());
            DaoQuery<Readed> builder2 = RentaZoApplication.getDaoSession().getReadedDao().queryBuilder();
            // Rows without a creation timestamp, or with one of zero or less, never appear in the
            // history.
            builder2 = builder2.where(ReadedDao.Properties.CreateTimestamp.isNotNull(), ReadedDao.Properties.CreateTimestamp.greaterThan(0)
                    , ReadedDao.Properties.MangaId.isIn(mangaIds));
            // With paging off, offset and limit are ignored and every matching row loads in
            // timestamp order. With paging on, the page size is capped at the total Readed count,
            // e.g. 3 rows and a limit of 20 gives a limit of 3.
            List<Readed> readdedItems = FeatureFlag.isEnabled(pagingFlag) ?
                    builder2.orderBy(ReadedDao.Properties.CreateTimestamp)
                            .offset(offset - 1)
                            .limit(readedTotalCount < (long) limit ? (int) readedTotalCount : limit)
                            .list() :
                    builder2.orderBy(ReadedDao.Properties.CreateTimestamp).list();
            historyItems.addAll(Collection$_EL.stream(readdedItems)
                    .filter(new ReadedFilter())
                    .collect(Collectors.toList()));
        }
        return historyItems;
    }
}
