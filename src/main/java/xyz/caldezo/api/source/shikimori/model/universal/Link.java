/*
 * Describes one edge of a franchise graph read by Gson. It holds source and target plus separate
 * sourceId and targetId fields, each taken from its own key, along with a relation label and a
 * weight.
 */
package xyz.caldezo.api.source.shikimori.model.universal;

import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

public final class Link {
    private int id;
    private String relation;
    /**
     * source and sourceId come from different JSON keys and are stored apart. Nothing here checks
     * that they agree, and the same holds for target and targetId.
     */
    private int source;
    @SerializedName("source_id")
    private int sourceId;
    private int target;
    @SerializedName("target_id")
    private int targetId;
    /**
     * weight is taken as given with no range check, so any int, including zero or a negative
     * value, is accepted.
     */
    private int weight;

    public final int getId() {
        return this.id;
    }

    /**
     * relation goes through StringDefaults.orEmpty. Every numeric field reads as 0 when its key is
     * absent.
     */
    public final String getRelation() {
        return StringDefaults.orEmpty(relation);
    }

    public final int getSource() {
        return this.source;
    }

    public final int getSourceId() {
        return this.sourceId;
    }

    public final int getTarget() {
        return this.target;
    }

    public final int getTargetId() {
        return this.targetId;
    }

    public final int getWeight() {
        return this.weight;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setRelation(String relation) {
        this.relation = relation;
    }

    public final void setSource(int source) {
        this.source = source;
    }

    public final void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public final void setTarget(int target) {
        this.target = target;
    }

    public final void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public final void setWeight(int weight) {
        this.weight = weight;
    }
}
