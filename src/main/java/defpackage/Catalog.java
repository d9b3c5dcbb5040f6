package defpackage;

import xyz.rentazo.app.RentaZoApplication;
import xyz.rentazo.app.models.orm.ParserHost;

/**
 * A source whose titles the catalog section lists: its id, title, icon and API address.
 */
public class Catalog {
    private final long id;
    private final String title;
    private final String iconUrl;
    private final String defaultEndpoint;
    /** The mirror of the site in use, or null: set by the catalog's settings sheet on saving. */
    private String customMirror;

    public Catalog(long id, String title, String iconUrl, String defaultEndpoint) {
        this.id = id;
        this.title = title;
        this.iconUrl = iconUrl;
        this.defaultEndpoint = defaultEndpoint;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getDefaultEndpoint() {
        return defaultEndpoint;
    }

    /** The mirror of the API in use, or null while the catalog's default API is used. */
    public String getEndpoint() {
        ParserHost parserHost = RentaZoApplication.getParserHost(id);
        return parserHost != null && parserHost.isUseMirrorEndpoint() ? parserHost.getMirrorEndpoint() : null;
    }

    public void setCustomMirror(String customMirror) {
        this.customMirror = customMirror;
    }
}
