/*
 * Gson model of a comment that also serves the Commentable interface, so shared comment views can
 * read author, body, time and flags without knowing this class. The interface methods delegate to
 * the plain getters: author data comes from getUser, the body from the HTML body, and the time
 * from the created-at string. Every field is marked Expose, and timestamps stay as raw strings
 * rather than parsed dates.
 */
package com.welvovio.api.shikimori.model.anime.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import defpackage.Commentable;
import kotlin.jvm.internal.Intrinsics;
import defpackage.StringDefaults;

import java.io.Serializable;

public final class Comment implements Serializable, Commentable {

  @Expose
  private String body;
  @Expose
  @SerializedName("can_be_edited")
  private boolean canBeEdited;
  @Expose
  @SerializedName("commentable_id")
  private int commentableId;
  @Expose
  @SerializedName("commentable_type")
  private String commentableType;
  @Expose
  @SerializedName("created_at")
  private String createdAt;
  @Expose
  @SerializedName("html_body")
  private String htmlBody;
  @Expose
  private int id;
  @Expose
  @SerializedName("is_offtopic")
  private boolean isOfftopic;
  @Expose
  @SerializedName("is_summary")
  private boolean isSummary;
  @Expose
  @SerializedName("updated_at")
  private String updatedAt;
  @Expose
  private User user;
  @Expose
  @SerializedName("user_id")
  private int userId;

  @Override
  public String getAuthorAvatar() {
    // getUser substitutes a new empty User when none was set, so the avatar then comes from that
    // empty user rather than from stored data.
    User user = this.getUser();
    if (user == null) {
      Intrinsics.throwNpe();
    }

    // String.valueOf turns the getter's result into a String. A null result would become the text
    // "null".
    return String.valueOf(user.getAvatar());
  }

  @Override
  public String getAuthorNickname() {
    User user = this.getUser();
    if (user == null) {
      Intrinsics.throwNpe();
    }

    // Like the avatar, the nickname is read from getUser's result, so a comment without a user
    // yields the empty User's nickname.
    return String.valueOf(user.getNickname());
  }

  public final String getBody() {
    return StringDefaults.orEmpty(this.body);
  }

  public final boolean getCanBeEdited() {
    return this.canBeEdited;
  }

  @Override
  public String getCommentBody() {
    // The interface body is the HTML body, not the plain body field, so renderers receive markup.
    return String.valueOf(this.getHtmlBody());
  }

  @Override
  public int getCommentUserId() {
    // Taken from the user_id key, which is separate from the id inside the nested user object.
    return this.userId;
  }

  public final int getCommentableId() {
    return this.commentableId;
  }

  public final String getCommentableType() {
    return StringDefaults.orEmpty(this.commentableType);
  }

  public final String getCreatedAt() {
    return StringDefaults.orEmpty(this.createdAt);
  }

  @Override
  public String getCreationTime() {
    // The creation time is passed on as the stored string, with no parsing or formatting.
    return String.valueOf(this.getCreatedAt());
  }

  public final String getHtmlBody() {
    return StringDefaults.orEmpty(this.htmlBody);
  }

  public final int getId() {
    return this.id;
  }

  public final String getUpdatedAt() {
    return StringDefaults.orEmpty(this.updatedAt);
  }

  public final User getUser() {
    User user = this.user;
    return user != null ? user : new User();
  }

  public final int getUserId() {
    return this.userId;
  }

  @Override
  public boolean isItOfftopic() {
    // isItOfftopic and isOfftopic read the same field. The isIt names satisfy Commentable.
    return this.isOfftopic;
  }

  @Override
  public boolean isItReview() {
    // A comment flagged is_summary is what the interface reports as a review.
    return this.isSummary;
  }

  public final boolean isOfftopic() {
    return this.isOfftopic;
  }

  public final boolean isSummary() {
    return this.isSummary;
  }

  public final void setBody(String body) {
    this.body = body;
  }

  public final void setCanBeEdited(boolean canBeEdited) {
    this.canBeEdited = canBeEdited;
  }

  public final void setCommentableId(int commentableId) {
    this.commentableId = commentableId;
  }

  public final void setCommentableType(String commentableType) {
    this.commentableType = commentableType;
  }

  public final void setCreatedAt(String createdAt) {
    this.createdAt = createdAt;
  }

  public final void setHtmlBody(String htmlBody) {
    this.htmlBody = htmlBody;
  }

  public final void setId(int id) {
    this.id = id;
  }

  public final void setOfftopic(boolean isOfftopic) {
    this.isOfftopic = isOfftopic;
  }

  public final void setSummary(boolean isSummary) {
    this.isSummary = isSummary;
  }

  public final void setUpdatedAt(String updatedAt) {
    this.updatedAt = updatedAt;
  }

  public final void setUser(User user) {
    this.user = user;
  }

  public final void setUserId(int userId) {
    this.userId = userId;
  }
}
