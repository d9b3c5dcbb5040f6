/*
 * Splits content statuses into anime and manga lists. A null list yields a new empty list on each
 * call, which is never written back to the field.
 */
package com.welvovio.api.shikimori.model.user;

import lombok.Getter;
import lombok.Setter;

import java.util.ArrayList;
import java.util.List;

@Getter
@Setter
public final class Statuses {
    private List<ContentStatus> anime;
    private List<ContentStatus> manga;

    public List<ContentStatus> getAnime() {
        return anime != null ? anime : new ArrayList<>();
    }

    public List<ContentStatus> getManga() {
        return manga != null ? manga : new ArrayList<>();
    }
}
