package com.welvovio.api.ranobehub.model.details.genre_tag;

import com.welvovio.api.ranobehub.model.details.Names;

import defpackage.ClassRefs;
import defpackage.Json;
import defpackage.StringDefaults;

/**
 * One shape serves both genre and event entries in Tags. Text getters go through
 * StringDefaults.orEmpty and names through Json.orDefault instead of returning the raw field. The
 * id reads 0 when unset.
 */
@SuppressWarnings("unused")
public final class GenreOrEvent {
    private String description,
            title,
            url;
    private int id;
    private Names names;

    public final String getDescription() {
        return StringDefaults.orEmpty(description);
    }

    public final int getId() {
        return id;
    }

    public final Names getNames() {
        return Json.orDefault(names, ClassRefs.of(Names.class));
    }

    public final String getTitle() {
        return StringDefaults.orEmpty(title);
    }

    public final String getUrl() {
        return StringDefaults.orEmpty(url);
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setNames(Names names) {
        this.names = names;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
