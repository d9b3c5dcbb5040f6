package defpackage;

/**
 * A source whose titles the catalog section lists: its id, title, icon and API address.
 */
public class Catalog {
    private final long id;
    private final String title;
    private final String iconUrl;
    private final String defaultEndpoint;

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
}
