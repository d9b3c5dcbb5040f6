package defpackage;

import java.util.HashMap;
import java.util.Map;

import xyz.rentazo.app.RentaZoApplication;
import xyz.rentazo.app.models.orm.ShikiPublisher;
import xyz.rentazo.app.models.orm.ShikiStudio;

/**
 * Constants of the lists and catalogs: the page size of a MyDramaList list, and the Shikimori filter
 * constants as the catalog reads them (studio and publisher ids by name, read from the database once
 * and kept until fresh constants arrive).
 */
public final class WatchlistConstants {
    /** The number of list entries asked for on one page of a MyDramaList list. */
    public static final int PAGE_SIZE = 100;
    /** The detail screen's tab of the Shikimori player source, and that source's id. */
    public static final String PLAYER_TAB_TITLE = "Shikimori player";
    public static final long PLAYER_SOURCE_ID = -27331L;

    private static Map<String, Integer> studioIds;
    private static Map<String, Integer> publisherIds;

    private WatchlistConstants() {
    }

    public static synchronized Map<String, Integer> studioIds() {
        if (studioIds == null) {
            studioIds = new HashMap<>();
            for (ShikiStudio studio : RentaZoApplication.getDaoSession().getShikiStudioDao().loadAll())
                studioIds.put(studio.getName(), studio.getShikiId());
        }
        return studioIds;
    }

    public static synchronized Map<String, Integer> publisherIds() {
        if (publisherIds == null) {
            publisherIds = new HashMap<>();
            for (ShikiPublisher publisher : RentaZoApplication.getDaoSession().getShikiPublisherDao().loadAll())
                publisherIds.put(publisher.getName(), publisher.getShikiId());
        }
        return publisherIds;
    }

    /** Forgets the ids read, so the next reads take the fresh tables. */
    public static synchronized void reset() {
        studioIds = null;
        publisherIds = null;
    }
}
