package defpackage;

import io.reactivex.Single;

import xyz.rentazo.app.models.content.ContentFull;

/**
 * Finds a title on the source that a SourceInfo describes.
 */
public final class TitleLookup {
    private static final TitleLookup INSTANCE = new TitleLookup();

    private TitleLookup() {
    }

    public static TitleLookup getInstance() {
        return INSTANCE;
    }

    /**
     * The title with that id on the source, as the app's content; the link is not needed when the
     * id is given. Only MyDramaList titles are looked up by id.
     */
    public Single<ContentFull> createRequest(String link, String id, SourceInfo source) {
        if (source.getId() != TrackingManager.MYDRAMALIST)
            return Single.error(new IllegalArgumentException("No title look-up by id on " + source.getName()));
        return MDLRequests.title(Integer.parseInt(id)).map(drama -> new ContentFull(MDLRequests.toContent(drama)));
    }
}
