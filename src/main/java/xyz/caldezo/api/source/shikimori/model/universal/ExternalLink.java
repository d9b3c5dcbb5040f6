/*
 * Represents one external link record that Gson fills from JSON, tying a url to an entry through
 * entryId and entryType. Getters supply defaults for absent data: the three dates fall back to the
 * epoch, the three strings pass through StringDefaults.orEmpty, and the two int fields read as 0.
 * Setters store values unchecked, so setEntryType(null) replaces the UNDEFINED default that the
 * constructor sets.
 */
package xyz.caldezo.api.source.shikimori.model.universal;

import com.google.gson.annotations.SerializedName;

import xyz.caldezo.api.source.shikimori.enums.TargetType;
import defpackage.StringDefaults;

import java.util.Date;

public final class ExternalLink {
    @SerializedName("created_at")
    private Date createdAt;
    @SerializedName("entry_id")
    private int entryId;
    @SerializedName("entry_type")
    private TargetType entryType;
    private int id;
    @SerializedName("imported_at")
    private Date importedAt;
    private String kind;
    private String source;
    @SerializedName("updated_at")
    private Date updatedAt;
    private String url;

    /**
     * Gson builds this object through the no-argument constructor. So entryType stays
     * TargetType.UNDEFINED, rather than null, when the JSON has no entry_type key.
     */
    public ExternalLink() {
        this.entryType = TargetType.UNDEFINED;
    }

    public final Date getCreatedAt() {
        // While createdAt is null, each call builds a fresh Date at time 0. Nothing is cached, so
        // changes made to that returned Date are lost.
        return createdAt != null ? createdAt : new Date(0L);
    }

    public final int getEntryId() {
        return this.entryId;
    }

    public final TargetType getEntryType() {
        // The field is returned unchecked, so it is null only if JSON or setEntryType stored null
        // over the constructor's UNDEFINED.
        return this.entryType;
    }

    public final int getId() {
        return this.id;
    }

    public final Date getImportedAt() {
        // importedAt has the same epoch fallback, built anew on each call and never written back
        // to the field.
        return importedAt != null ? importedAt : new Date(0L);
    }

    public final String getKind() {
        return StringDefaults.orEmpty(kind);
    }

    public final String getSource() {
        return StringDefaults.orEmpty(source);
    }

    public final Date getUpdatedAt() {
        return updatedAt != null ? updatedAt : new Date(0L);
    }

    public final String getUrl() {
        return StringDefaults.orEmpty(url);
    }

    public final void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public final void setEntryId(int entryId) {
        this.entryId = entryId;
    }

    public final void setEntryType(TargetType entryType) {
        this.entryType = entryType;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImportedAt(Date importedAt) {
        this.importedAt = importedAt;
    }

    public final void setKind(String kind) {
        this.kind = kind;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public final void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
