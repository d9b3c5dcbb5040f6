package defpackage;

import java.util.function.Supplier;

/**
 * One content source as TrackingManager registers it: its id (the "service" of its titles), name,
 * the hosts of its site, the kind of its titles and the address its links are built on.
 */
public final class ContentAdvert {
    private final long id;
    private final String name;
    private final String[] hosts;
    private final ContentKind contentKind;
    private final Supplier<String> baseUrl;
    private final int version;

    public ContentAdvert(long id, String name, String[] hosts, ContentKind contentKind, Supplier<String> baseUrl, int version) {
        this.id = id;
        this.name = name;
        this.hosts = hosts;
        this.contentKind = contentKind;
        this.baseUrl = baseUrl;
        this.version = version;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String[] getHosts() {
        return hosts;
    }

    public ContentKind getContentKind() {
        return contentKind;
    }

    /** The site address links are built on; a setting may point it at another host. */
    public String getBaseUrl() {
        return baseUrl.get();
    }

    public int getVersion() {
        return version;
    }
}
