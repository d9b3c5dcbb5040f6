/*
 * Holds one style record that Gson fills from JSON, with @SerializedName mapping the snake_case
 * keys onto camelCase fields. Every field has a plain getter and setter. Only the getters add
 * defaults, so a setter stores whatever it is given, null included.
 */
package xyz.caldezo.api.source.shikimori.model.data;

import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

import java.util.Date;

public final class Style {
    @SerializedName("compiled_css")
    private String compiledCss;
    @SerializedName("created_at")
    private Date createdAt;
    private String css;
    /**
     * id and ownerId are primitives, so an absent key leaves them at 0 rather than null.
     */
    private int id;
    private String name;
    @SerializedName("owner_id")
    private int ownerId;
    @SerializedName("owner_type")
    private String ownerType;
    @SerializedName("updated_at")
    private Date updatedAt;

    public final String getCompiledCss() {
        return StringDefaults.orEmpty(compiledCss);
    }

    public final Date getCreatedAt() {
        // While createdAt is null, each call builds a new Date at time 0, the epoch. The value is
        // not stored, so the field stays null until setCreatedAt or the JSON fills it.
        return createdAt != null ? createdAt : new Date(0L);
    }

    /**
     * css and name are returned as stored and may be null. compiledCss and ownerType, by contrast,
     * go through StringDefaults.orEmpty.
     */
    public final String getCss() {
        return this.css;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getOwnerId() {
        return this.ownerId;
    }

    public final String getOwnerType() {
        return StringDefaults.orEmpty(ownerType);
    }

    public final Date getUpdatedAt() {
        // This uses the same epoch fallback as getCreatedAt, so a missing updated_at reads the
        // same as one stored as time 0.
        return updatedAt != null ? updatedAt : new Date(0L);
    }

    public final void setCompiledCss(String compiledCss) {
        this.compiledCss = compiledCss;
    }

    public final void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public final void setCss(String css) {
        this.css = css;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public final void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public final void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
