package defpackage;

public final class WatchlistConstants {
    /** The number of list entries asked for on one page of a MyDramaList list. */
    public static final int DEFAULT = 100;

    private WatchlistConstants() {
    }
}
