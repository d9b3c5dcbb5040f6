/*
 * Models one forum topic as a Gson-mapped bean. Text goes through StringDefaults.orEmpty, the
 * created date falls back to Date(0), and forum, linked and user fall back to new empty objects.
 * None of these fallbacks is written to its field, so each call on a missing value returns a new
 * object. The linked item is described twice: linked_id and linked_type give its raw id and type
 * as strings, and the linked key carries the full Linked object.
 */
package xyz.caldezo.api.source.shikimori.model.anime.data;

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
    @SerializedName("html_footer")
    private String htmlFooter;
    private int id;
    /**
     * Filled from last_comment_viewed and false when the key is absent, so a missing key reads as
     * "not viewed".
     */
    @SerializedName("last_comment_viewed")
    private boolean lastCommentViewed;
    private Linked linked;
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
        return StringDefaults.orEmpty(body);
    }

    public final int getCommentsCount() {
        return this.commentsCount;
    }

    /**
     * Returns a fresh Date at epoch millisecond 0 on each call when created_at is missing; the
     * field itself stays null.
     */
    public final Date getCreatedAt() {
        return createdAt == null
                ? new Date(0)
                : createdAt;
    }

    /**
     * A missing forum yields a new, unsaved Forum whose id and position read 0, so callers see an
     * empty forum rather than null.
     */
    public final Forum getForum() {
        return forum == null
                ? new Forum()
                : forum;
    }

    public final String getHtmlBody() {
        return StringDefaults.orEmpty(htmlBody);
    }

    public final String getHtmlFooter() {
        return StringDefaults.orEmpty(htmlFooter);
    }

    public final int getId() {
        return this.id;
    }

    public final boolean getLastCommentViewed() {
        return this.lastCommentViewed;
    }

    /**
     * Gives back a new Linked with UNDEFINED status when the key is missing. Changes made to that
     * object do not reach this topic.
     */
    public final Linked getLinked() {
        return linked == null
                ? new Linked()
                : linked;
    }

    /**
     * Stays a string, unlike the int id inside Linked. Comparing the two needs a conversion on the
     * caller's side.
     */
    public final String getLinkedId() {
        return StringDefaults.orEmpty(linkedId);
    }

    public final String getLinkedType() {
        return StringDefaults.orEmpty(linkedType);
    }

    public final String getTopicTitle() {
        return StringDefaults.orEmpty(topicTitle);
    }

    public final String getType() {
        return StringDefaults.orEmpty(type);
    }

    /**
     * The same fallback as getForum, applied to the author: a fresh User on every call when the
     * key is missing.
     */
    public final User getUser() {
        return user == null
                ? new User()
                : user;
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
