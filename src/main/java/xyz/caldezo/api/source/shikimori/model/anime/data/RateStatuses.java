package xyz.caldezo.api.source.shikimori.model.anime.data;

import defpackage.StringDefaults;

import java.io.Serializable;

/**
 * One entry of a title's "rates_statuses_stats": a list name and how many users have the title in
 * that list.
 */
public final class RateStatuses implements Serializable {

    private String name;
    private int value;

    public final String getName() {
        return StringDefaults.orEmpty(name);
    }

    public final int getValue() {
        return this.value;
    }
}
