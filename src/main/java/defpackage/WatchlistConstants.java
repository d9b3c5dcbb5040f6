package defpackage;

public final class WatchlistConstants {
    /** The number of list entries asked for on one page of a MyDramaList list. */
    public static final int DEFAULT = 100;
    /** The detail screen's tab of the Shikimori player source, and that source's id. */
    public static final String TAB_TITLE = "Shikimori player";
    public static final long SOURCE_ID = -27331L;

    private WatchlistConstants() {
    }
}
