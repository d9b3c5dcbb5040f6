package xyz.caldezo.api.source.shikimori.model.user;

import com.google.gson.annotations.SerializedName;

import defpackage.GenreKind;
import defpackage.StatusGroup;

public final class ContentStatus {
    @SerializedName("grouped_id")
    private StatusGroup groupedId;
    private int id;
    private StatusGroup name;
    private int size;
    private GenreKind type;

    /**
     * Gson uses this constructor, so grouped_id, name and type stay UNDEFINED instead of null when
     * their keys are absent. grouped_id holds a StatusGroup, not a number.
     */
    public ContentStatus() {
        StatusGroup undefined = StatusGroup.UNDEFINED;
        this.groupedId = undefined;
        this.name = undefined;
        this.type = GenreKind.UNDEFINED;
    }

    public final StatusGroup getGroupedId() {
        return this.groupedId;
    }

    public final int getId() {
        return this.id;
    }

    public final StatusGroup getName() {
        return this.name;
    }

    public final int getSize() {
        return this.size;
    }

    public final GenreKind getType() {
        return this.type;
    }

    public final void setGroupedId(StatusGroup groupedId) {
        this.groupedId = groupedId;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(StatusGroup name) {
        this.name = name;
    }

    public final void setSize(int size) {
        this.size = size;
    }

    public final void setType(GenreKind type) {
        this.type = type;
    }
}
