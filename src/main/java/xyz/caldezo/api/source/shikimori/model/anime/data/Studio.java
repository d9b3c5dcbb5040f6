/*
 * Describes a studio as a Gson-mapped, Serializable bean. It uses filtered_name for one field and
 * same-named keys for the rest. Text getters use StringDefaults.orEmpty, except getImage, which
 * builds a URL from the id when none was given.
 */
package xyz.caldezo.api.source.shikimori.model.anime.data;

import com.google.gson.annotations.SerializedName;

import defpackage.SiteUrls;
import defpackage.StringDefaults;

import java.io.Serializable;

public final class Studio implements Serializable {

    @SerializedName("filtered_name")
    private String filteredName;
    private int id;
    private String image;
    private String name;
    private boolean real;

    public final String getFilteredName() {
        return StringDefaults.orEmpty(filteredName);
    }

    public final int getId() {
        return this.id;
    }

    /**
     * The first call with no image builds the URL from SiteUrls.baseUrl() and the current id. Then
     * it stores the result, so later calls return the same string even after setId. For example,
     * id 42 gives the base URL plus "/system/studios/original/42.png". Call setId before the first
     * getImage, or call setImage(null) to force a rebuild.
     */
    public final String getImage() {
        if (image == null) {
            image = SiteUrls.baseUrl() + "/system/studios/original/" + id + ".png";
        }
        return image;
    }

    public final String getName() {
        return StringDefaults.orEmpty(name);
    }

    public final boolean getReal() {
        return this.real;
    }

    public final void setFilteredName(String filteredName) {
        this.filteredName = filteredName;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setReal(boolean real) {
        this.real = real;
    }
}
