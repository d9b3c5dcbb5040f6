package defpackage;

import com.welvovio.caldezo.core.items.common.model.filters.FilterValues;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * One content source as TrackingManager registers it: its id (the "service" of its titles), name,
 * the hosts of its site, the kind of its titles and the address its links are built on; and the
 * filters a list of its titles offers (FiltersBuilderBottomSheet), by key with their choices.
 */
public final class SourceInfo {
    private final long id;
    private final String name;
    private final String[] hosts;
    private final ContentKind contentKind;
    private final Supplier<String> baseUrl;
    private final int version;
    private final Map<String, List<FilterValues>> filters;

    public SourceInfo(long id, String name, String[] hosts, ContentKind contentKind, Supplier<String> baseUrl, int version) {
        this(id, name, hosts, contentKind, baseUrl, version, Collections.emptyMap());
    }

    private SourceInfo(long id, String name, String[] hosts, ContentKind contentKind, Supplier<String> baseUrl, int version,
                          Map<String, List<FilterValues>> filters) {
        this.id = id;
        this.name = name;
        this.hosts = hosts;
        this.contentKind = contentKind;
        this.baseUrl = baseUrl;
        this.version = version;
        this.filters = filters;
    }

    /** The same source offering these filters. */
    public SourceInfo withFilters(Map<String, List<FilterValues>> filters) {
        return new SourceInfo(id, name, hosts, contentKind, baseUrl, version, filters);
    }

    public Map<String, List<FilterValues>> getFilters() {
        return filters;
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
