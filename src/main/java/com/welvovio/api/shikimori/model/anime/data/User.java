/*
 * Author record used by Comment and Topic, holding an id, a nickname, an avatar string, a
 * UserImage and a last-online timestamp kept as text. Every field carries Expose for Gson. String
 * getters go through StringDefaults.orEmpty, and a missing image becomes a new UserImage on each
 * call that is not stored back.
 */
package com.welvovio.api.shikimori.model.anime.data;

import com.welvovio.api.shikimori.model.anime.media.UserImage;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

import java.io.Serializable;

public final class User implements Serializable {

  @Expose
  private String avatar;
  @Expose
  private int id;
  @Expose
  private UserImage image;
  @Expose
  @SerializedName("last_online_at")
  private String lastOnlineAt;
  @Expose
  private String nickname;

  public final String getAvatar() {
    return StringDefaults.orEmpty(this.avatar);
  }

  public final int getId() {
    return this.id;
  }

  public final UserImage getImage() {
    UserImage image = this.image;
    return image != null ? image : new UserImage();
  }

  public final String getLastOnlineAt() {
    return StringDefaults.orEmpty(this.lastOnlineAt);
  }

  public final String getNickname() {
    return StringDefaults.orEmpty(this.nickname);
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
