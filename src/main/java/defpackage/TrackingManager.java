package defpackage;

/**
 * The app's sources: which catalog the user has open.
 */
public final class TrackingManager {
    private static final TrackingManager INSTANCE = new TrackingManager();

    private Catalog currentSource;

    private TrackingManager() {
    }

    public static TrackingManager getInstance() {
        return INSTANCE;
    }

    /** The catalog whose titles are shown, or null before one is opened. */
    public Catalog getCurrentSource() {
        return currentSource;
    }

    public void setCurrentSource(Catalog currentSource) {
        this.currentSource = currentSource;
    }

    /** The MyDramaList source, whose titles the user's lists hold. */
    public static ContentAdvert createAdvert() {
        return findById(MYDRAMALIST);
    }

    /** The source a title is played from unless the user picks another: MyDramaList's own page. */
    public static ContentAdvert getDefaultSource() {
        return findById(MYDRAMALIST);
    }
}
