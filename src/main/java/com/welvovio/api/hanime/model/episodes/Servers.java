/*
 * Gson-mapped record for one server entry in an episode's manifest, holding region ratings,
 * identity, ordering and the list of Streams it offers. SerializedName maps the snake_case JSON
 * keys onto camelCase fields. The getters turn a null name or slug into an empty string and a null
 * streams list into an empty list, so callers need no null checks.
 */
package com.welvovio.api.hanime.model.episodes;

import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

import java.util.ArrayList;
import java.util.List;

public final class Servers {
    /**
     * The rating fields are primitive ints, so they stay 0 when their key is absent from the JSON.
     */
    @SerializedName("asia_rating")
    private int asiaRating;

    @SerializedName("eu_rating")
    private int euRating;

    private int id;

    @SerializedName("na_rating")
    private int naRating;

    private String name;

    @SerializedName("is_permanent")
    private boolean isPermanent;

    private int sequence;

    private String slug;

    private List<Streams> streams;

    public final int getAsiaRating() {
        return asiaRating;
    }

    public final int getEuRating() {
        return euRating;
    }

    public final int getId() {
        return id;
    }

    public final int getNaRating() {
        return naRating;
    }

    public final String getName() {
        return StringDefaults.orEmpty(name);
    }

    public final int getSequence() {
        return sequence;
    }

    public final String getSlug() {
        return StringDefaults.orEmpty(slug);
    }

    public final List<Streams> getStreams() {
        // When streams is missing, each call returns a new ArrayList that is never stored, so
        // adding to the returned list changes this object only when streams was non-null; use
        // setStreams to attach a list.
        List<Streams> streams = this.streams;
        List<Streams> result;
        if (streams == null) {
            result = new ArrayList<>();
        }
        else {
            result = streams;
        }
        return result;
    }

    public final boolean isPermanent() {
        return isPermanent;
    }

    public final void setAsiaRating(int asiaRating) {
        this.asiaRating = asiaRating;
    }

    public final void setEuRating(int euRating) {
        this.euRating = euRating;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setNaRating(int naRating) {
        this.naRating = naRating;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPermanent(boolean isPermanent) {
        this.isPermanent = isPermanent;
    }

    public final void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public final void setSlug(String slug) {
        this.slug = slug;
    }

    public final void setStreams(List<Streams> streams) {
        this.streams = streams;
    }
}
