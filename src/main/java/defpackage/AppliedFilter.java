package defpackage;

import com.welvovio.api.mdl.model.watchlist.WatchlistItem;

/**
 * A further condition an entry of the library must meet to be shown.
 */
public interface AppliedFilter {
    boolean matches(WatchlistItem item);
}
