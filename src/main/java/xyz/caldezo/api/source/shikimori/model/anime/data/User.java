/*
 * Describes a user as an @Expose-annotated, Serializable Gson bean with avatar, id, image,
 * last_online_at and nickname. Comment and Topic both embed it, and both create a new empty
 * instance when the JSON carries no user. For that reason every reference getter here avoids
 * returning a raw null: strings go through StringDefaults.orEmpty, and the image falls back to a
 * new UserImage.
 */
package xyz.caldezo.api.source.shikimori.model.anime.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

import java.io.Serializable;

import xyz.caldezo.api.source.shikimori.model.anime.media.UserImage;

public final class User implements Serializable {

    @Expose
    private String avatar;
    @Expose
    private int id;
    @Expose
    private UserImage image;
    /**
     * Kept as the raw string from last_online_at, with no parsing to a date.
     */
    @Expose
    @SerializedName("last_online_at")
    private String lastOnlineAt;
    @Expose
    private String nickname;

    public final String getAvatar() {
        return StringDefaults.orEmpty(avatar);
    }

    public final int getId() {
        return this.id;
    }

    /**
     * A null image gives a new UserImage on each call that is never stored, so edits to the result
     * are lost.
     */
    public final UserImage getImage() {
        return image == null
                ? new UserImage()
                : image;
    }

    public final String getLastOnlineAt() {
        return StringDefaults.orEmpty(lastOnlineAt);
    }

    public final String getNickname() {
        return StringDefaults.orEmpty(nickname);
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImage(UserImage image) {
        this.image = image;
    }

    public final void setLastOnlineAt(String lastOnlineAt) {
        this.lastOnlineAt = lastOnlineAt;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
