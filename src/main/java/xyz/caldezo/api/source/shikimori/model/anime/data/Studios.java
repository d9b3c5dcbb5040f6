/*
 * Holds one studio entry with filtered_name, id, image, name and real, as a Gson-mapped,
 * Serializable bean. Only filtered_name is a renamed key; the others match their field names.
 * Every string read goes through StringDefaults.orEmpty, and the int and boolean read 0 and false
 * when absent.
 */
package xyz.caldezo.api.source.shikimori.model.anime.data;

import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

import java.io.Serializable;

/**
 * Same fields as Studio, but getImage has no URL fallback and never writes the field; the raw
 * value goes through StringDefaults.orEmpty.
 */
public final class Studios implements Serializable {

    @SerializedName("filtered_name")
    private String filteredName;
    private int id;
    private String image;
    private String name;
    /**
     * Kept as read from the key real with no derived meaning here, and false when the key is
     * missing.
     */
    private boolean real;

    public final String getFilteredName() {
        return StringDefaults.orEmpty(filteredName);
    }

    public final int getId() {
        return this.id;
    }

    public final String getImage() {
        return StringDefaults.orEmpty(image);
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
