/*
 * Holds eight timestamp strings that Gson fills from snake_case JSON keys given by
 * @SerializedName. The all field has no annotation, so its key is the field name itself. Each
 * field has a getter and setter pair. The timestamp getters substitute through
 * StringDefaults.orEmpty, and getAll returns the raw field. Implementing Serializable lets the
 * object pass through Java serialization with its fields as stored.
 */
package com.welvovio.api.mdl.model;

import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

import java.io.Serializable;

public final class LastActivity implements Serializable {
    private String all;
    @SerializedName("completed_at")
    private String completedAt;
    @SerializedName("dropped_at")
    private String droppedAt;
    @SerializedName("not_interested_at")
    private String notInterestedAt;
    @SerializedName("onhold_at")
    private String onholdAt;
    @SerializedName("plan_to_watch_at")
    private String planToWatchAt;
    @SerializedName("rated_at")
    private String ratedAt;
    @SerializedName("watching_at")
    private String watchingAt;

    /**
     * Unlike the other getters, this one skips StringDefaults.orEmpty, so a null field reaches
     * callers as null.
     */
    public final String getAll() {
        return this.all;
    }

    public final void setAll(String all) {
        this.all = all;
    }

    /**
     * Every timestamp getter passes its field through StringDefaults.orEmpty, while setters store
     * their argument unchanged, null included.
     */
    public final String getWatchingAt() {
        return StringDefaults.orEmpty(this.watchingAt);
    }

    public final void setWatchingAt(String watchingAt) {
        this.watchingAt = watchingAt;
    }

    public final String getCompletedAt() {
        return StringDefaults.orEmpty(this.completedAt);
    }

    public final void setCompletedAt(String completedAt) {
        this.completedAt = completedAt;
    }

    public final String getOnholdAt() {
        return StringDefaults.orEmpty(this.onholdAt);
    }

    public final void setOnholdAt(String onholdAt) {
        this.onholdAt = onholdAt;
    }

    public final String getDroppedAt() {
        return StringDefaults.orEmpty(this.droppedAt);
    }

    public final void setDroppedAt(String droppedAt) {
        this.droppedAt = droppedAt;
    }

    public final String getPlanToWatchAt() {
        return StringDefaults.orEmpty(this.planToWatchAt);
    }

    public final void setPlanToWatchAt(String planToWatchAt) {
        this.planToWatchAt = planToWatchAt;
    }

    public final String getRatedAt() {
        return StringDefaults.orEmpty(this.ratedAt);
    }

    public final void setRatedAt(String ratedAt) {
        this.ratedAt = ratedAt;
    }

    public final String getNotInterestedAt() {
        return StringDefaults.orEmpty(this.notInterestedAt);
    }

    public final void setNotInterestedAt(String notInterestedAt) {
        this.notInterestedAt = notInterestedAt;
    }
}
