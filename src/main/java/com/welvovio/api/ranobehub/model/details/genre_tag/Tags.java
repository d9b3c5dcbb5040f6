/*
 * Holds the genre and event lists of an entry. Each getter passes its field, which may be null,
 * and the ArrayList class to Json.orDefault, so callers never get the raw field directly.
 */
package com.welvovio.api.ranobehub.model.details.genre_tag;

import defpackage.ClassRefs;
import defpackage.Json;

import java.util.ArrayList;
import java.util.List;

public final class Tags {
    private List<GenreOrEvent> events,
            genres;

    public final List<GenreOrEvent> getEvents() {
        return Json.orDefault(events, ClassRefs.of(ArrayList.class));
    }

    public final List<GenreOrEvent> getGenres() {
        return Json.orDefault(genres, ClassRefs.of(ArrayList.class));
    }

    public final void setEvents(List<GenreOrEvent> events) {
        this.events = events;
    }

    public final void setGenres(List<GenreOrEvent> genres) {
        this.genres = genres;
    }
}
