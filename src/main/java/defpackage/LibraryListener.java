package defpackage;

import com.welvovio.api.mdl.model.watchlist.WatchlistItem;

/**
 * What the host of the MyDramaList library hears of it: an entry that came into a list, and the
 * number of entries a list holds.
 */
public interface LibraryListener {

    void onItemAdded(WatchlistItem item, int count);

    void onCategoryCountChanged(LibraryCategory category, int count);
}
