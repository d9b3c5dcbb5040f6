/*
 * Crew credit holding an id, name, job, slug and images with Lombok accessors; the string getters
 * route through StringDefaults.orEmpty.
 */
package com.welvovio.api.mdl.model.credits;

import com.welvovio.api.mdl.model.media.Images;

import defpackage.StringDefaults;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public final class Crew implements Serializable {

    private int id;
    private String name;
    private String job;
    private String slug;
    private Images images;

    public String getName() {
        return StringDefaults.orEmpty(name);
    }

    public String getJob() {
        return StringDefaults.orEmpty(job);
    }

    public String getSlug() {
        return StringDefaults.orEmpty(slug);
    }

    public Images getImages() {
        // A null images field yields a new Images on each call, never stored, so changes to it are
        // lost.
        return images == null ? new Images() : images;
    }
}
