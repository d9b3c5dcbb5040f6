/*
 * Carries a Gson-mapped request made of a list of ids (JSON key affected_ids), a kind string and a
 * boolean value. Reads never return the raw null of a missing list or kind.
 */
package xyz.caldezo.api.source.shikimori.model.anime.data;

import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

import java.util.ArrayList;
import java.util.List;

public final class AbuseRequest {

    @SerializedName("affected_ids")
    private List<Integer> affectedIds;
    private String kind;
    private boolean value;

    /**
     * When the list was never set, each call builds a new empty ArrayList that is not stored, so
     * elements added to it are lost. Callers who want to fill the list must pass it to
     * setAffectedIds first.
     */
    public final List<Integer> getAffectedIds() {
        return affectedIds == null
                ? new ArrayList<Integer>()
                : affectedIds;
    }

    public final String getKind() {
        return StringDefaults.orEmpty(kind);
    }

    public final boolean getValue() {
        return this.value;
    }

    public final void setAffectedIds(List<Integer> affectedIds) {
        this.affectedIds = affectedIds;
    }

    public final void setKind(String kind) {
        this.kind = kind;
    }

    public final void setValue(boolean value) {
        this.value = value;
    }
}
