package defpackage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import xyz.rentazo.app.R;
import xyz.rentazo.app.RentaZoApplication;
import xyz.rentazo.app.models.Mirror;

/**
 * The app's two catalogs, Shikimori and MyDramaList, with the mirrors of their sites and APIs.
 */
public final class CatalogManager {

    private CatalogManager() {
    }

    public static List<Catalog> getCatalogs() {
        String icon = "android.resource://" + RentaZoApplication.getAppContext().getPackageName() + "/" + R.drawable.ic_catalog;
        return Arrays.asList(
                new Catalog(TrackingManager.SHIKIMORI, TrackingManager.findById(TrackingManager.SHIKIMORI).getName(), icon, "https://shikimori.one/api/"),
                new Catalog(TrackingManager.MYDRAMALIST, TrackingManager.findById(TrackingManager.MYDRAMALIST).getName(), icon, MDLRequests.DEFAULT_BASE_URL));
    }

    /** The catalog of that id, or null. */
    public static Catalog getCatalog(long id) {
        for (Catalog catalog : getCatalogs()) {
            if (catalog.getId() == id) return catalog;
        }
        return null;
    }

    /** The other addresses of the catalog's site; the first entry stands for none. */
    public static List<Mirror> getMirrors(Catalog catalog) {
        List<Mirror> mirrors = noMirror();
        if (catalog.getId() == TrackingManager.SHIKIMORI) {
            mirrors.add(new Mirror("shikimori.one", "https://shikimori.one"));
            mirrors.add(new Mirror("shikimori.me", "https://shikimori.me"));
        }
        return mirrors;
    }

    /** The other addresses of the catalog's API; the first entry stands for none, and no other is known. */
    public static List<Mirror> getEndpointMirrors(Catalog catalog) {
        return noMirror();
    }

    /** Shikimori's client talks to the site's host (API and sign-in), so a mirror of the site serves it. */
    public static boolean supportsMirror(Catalog catalog) {
        return catalog.getId() == TrackingManager.SHIKIMORI;
    }

    /** MyDramaList's client talks to the API's address, so a mirror of the API serves it. */
    public static boolean supportsMirrorEndpoint(Catalog catalog) {
        return catalog.getId() == TrackingManager.MYDRAMALIST;
    }

    /** Neither catalog has paid titles. */
    public static boolean supportsPaidContent(Catalog catalog) {
        return false;
    }

    /** Neither catalog offers it. */
    public static boolean supportsRabbidHole(Catalog catalog) {
        return false;
    }

    private static List<Mirror> noMirror() {
        List<Mirror> mirrors = new ArrayList<>();
        mirrors.add(new Mirror(RentaZoApplication.getAppContext().getString(R.string.no_mirror), ""));
        return mirrors;
    }
}
