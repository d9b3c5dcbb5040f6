/*
 * Gson model of a forum topic with its author, forum, linked title and HTML parts. Getters never
 * return null for nested objects or the creation date: a missing Forum, Linked or User is replaced
 * by a new empty instance, and a missing date by the epoch. Display code can therefore chain calls
 * without null checks. Those substitutes are built on each call and not stored, so changing them
 * does not change the topic.
 */
package com.welvovio.api.shikimori.model.anime.data;

import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

import java.util.Date;

public final class Topic {

  private String body;
  @SerializedName("comments_count")
  private int commentsCount;
  @SerializedName("created_at")
  private Date createdAt;
  private Forum forum;
  @SerializedName("html_body")
  private String htmlBody;
  /**
   * html_footer is an HTML fragment separate from html_body, and both are read back through
   * StringDefaults.orEmpty.
   */
  @SerializedName("html_footer")
  private String htmlFooter;
  private int id;
  /**
   * lastCommentViewed and viewed are independent flags from separate JSON keys, and both default
   * to false.
   */
  @SerializedName("last_comment_viewed")
  private boolean lastCommentViewed;
  private Linked linked;
  /**
   * The topic stores the linked id as text, while the id inside Linked is a separate int field.
   */
  @SerializedName("linked_id")
  private String linkedId;
  @SerializedName("linked_type")
  private String linkedType;
  @SerializedName("topic_title")
  private String topicTitle;
  private String type;
  private User user;
  private boolean viewed;

  public final String getBody() {
    return StringDefaults.orEmpty(this.body);
  }

  public final int getCommentsCount() {
    return this.commentsCount;
  }

  public final Date getCreatedAt() {
    Date createdAt = this.createdAt;
    // Falls back to new Date(0L) when absent, so a zero timestamp marks a topic whose creation
    // date was not parsed.
    return createdAt != null ? createdAt : new Date(0L);
  }

  public final Forum getForum() {
    Forum forum = this.forum;
    return forum != null ? forum : new Forum();
  }

  public final String getHtmlBody() {
    return StringDefaults.orEmpty(this.htmlBody);
  }

  public final String getHtmlFooter() {
    return StringDefaults.orEmpty(this.htmlFooter);
  }

  public final int getId() {
    return this.id;
  }

  public final boolean getLastCommentViewed() {
    return this.lastCommentViewed;
  }

  public final Linked getLinked() {
    Linked linked = this.linked;
    // When there is no linked title, the returned Linked has status MangaStatus2.UNDEFINED and id
    // 0.
    return linked != null ? linked : new Linked();
  }

  public final String getLinkedId() {
    return StringDefaults.orEmpty(this.linkedId);
  }

  public final String getLinkedType() {
    return StringDefaults.orEmpty(this.linkedType);
  }

  public final String getTopicTitle() {
    return StringDefaults.orEmpty(this.topicTitle);
  }

  public final String getType() {
    return StringDefaults.orEmpty(this.type);
  }

  public final User getUser() {
    User user = this.user;
    // A missing author becomes a new empty User, matching the fallback that Comment uses for its
    // author.
    return user != null ? user : new User();
  }

  public final boolean getViewed() {
    return this.viewed;
  }

  public final void setBody(String body) {
    this.body = body;
  }

  public final void setCommentsCount(int commentsCount) {
    this.commentsCount = commentsCount;
  }

  public final void setCreatedAt(Date createdAt) {
    this.createdAt = createdAt;
  }

  public final void setForum(Forum forum) {
    this.forum = forum;
  }

  public final void setHtmlBody(String htmlBody) {
    this.htmlBody = htmlBody;
  }

  public final void setHtmlFooter(String htmlFooter) {
    this.htmlFooter = htmlFooter;
  }

  public final void setId(int id) {
    this.id = id;
  }

  public final void setLastCommentViewed(boolean lastCommentViewed) {
    this.lastCommentViewed = lastCommentViewed;
  }

  public final void setLinked(Linked linked) {
    this.linked = linked;
  }

  public final void setLinkedId(String linkedId) {
    this.linkedId = linkedId;
  }

  public final void setLinkedType(String linkedType) {
    this.linkedType = linkedType;
  }

  public final void setTopicTitle(String topicTitle) {
    this.topicTitle = topicTitle;
  }

  public final void setType(String type) {
    this.type = type;
  }

  public final void setUser(User user) {
    this.user = user;
  }

  public final void setViewed(boolean viewed) {
    this.viewed = viewed;
  }
}
