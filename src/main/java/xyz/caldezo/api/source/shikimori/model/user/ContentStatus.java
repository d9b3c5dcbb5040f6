/*
 * Carries an id, a size and three enum values (groupedId, name and type), all read by Gson from
 * JSON. The enum getters return the stored value without a null check, so they yield null only
 * after a setter or the JSON stores null over the constructor's defaults.
 */
package xyz.caldezo.api.source.shikimori.model.user;

import com.google.gson.annotations.SerializedName;

import xyz.caldezo.api.source.shikimori.enums.TargetType;
import xyz.caldezo.api.source.shikimori.enums.UserListType;

public final class ContentStatus {
    @SerializedName("grouped_id")
    private UserListType groupedId;
    private int id;
    private UserListType name;
    /**
     * size is a primitive int, so a missing size key and a size of 0 read the same.
     */
    private int size;
    private TargetType type;

    /**
     * Gson uses this constructor, so grouped_id, name and type stay UNDEFINED instead of null when
     * their keys are absent. grouped_id holds a UserListType, not a number.
     */
    public ContentStatus() {
        this.groupedId = UserListType.UNDEFINED;
        this.name = UserListType.UNDEFINED;
        this.type = TargetType.UNDEFINED;
    }

    public final UserListType getGroupedId() {
        return this.groupedId;
    }

    public final int getId() {
        return this.id;
    }

    public final UserListType getName() {
        return this.name;
    }

    public final int getSize() {
        return this.size;
    }

    public final TargetType getType() {
        return this.type;
    }

    public final void setGroupedId(UserListType groupedId) {
        this.groupedId = groupedId;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(UserListType name) {
        this.name = name;
    }

    public final void setSize(int size) {
        this.size = size;
    }

    public final void setType(TargetType type) {
        this.type = type;
    }
}
