/*
 * Represents one comment as a Gson-mapped, @Expose-annotated bean, and also answers the
 * CommentContent interface. The interface methods call the class's own getters, so they see the
 * same null handling. Text fields pass through StringDefaults.orEmpty, and a missing user becomes
 * a fresh User. Timestamps stay as strings here, unlike the Date fields in Topic.
 */
package xyz.caldezo.api.source.shikimori.model.anime.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import defpackage.CommentContent;
import defpackage.StringDefaults;

import java.io.Serializable;

public final class Comment implements Serializable, CommentContent {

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
    /**
     * Kept as the raw string from created_at. getCreationTime passes it on unparsed, so any date
     * formatting belongs to the caller.
     */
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

    public final String getBody() {
        return StringDefaults.orEmpty(body);
    }

    public final boolean getCanBeEdited() {
        return this.canBeEdited;
    }

    public final int getCommentableId() {
        return this.commentableId;
    }

    public final String getCommentableType() {
        return StringDefaults.orEmpty(commentableType);
    }

    public final String getCreatedAt() {
        return StringDefaults.orEmpty(createdAt);
    }

    public final String getHtmlBody() {
        return StringDefaults.orEmpty(htmlBody);
    }

    public final int getId() {
        return this.id;
    }

    public final String getUpdatedAt() {
        return StringDefaults.orEmpty(updatedAt);
    }

    /**
     * Builds a new, unsaved User when the user key was absent. That lets getAuthorNickname and
     * getAuthorAvatar call into it without a null check.
     */
    public final User getUser() {
        return user == null
                ? new User()
                : user;
    }

    public final int getUserId() {
        return this.userId;
    }

    /**
     * Named without the get prefix, so its setter is setOfftopic and not setIsOfftopic.
     */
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

    /**
     * Hands out the HTML body rather than the plain body field. A caller rendering CommentContent
     * therefore gets markup.
     */
    @Override
    public String getCommentBody() {
        return getHtmlBody();
    }

    @Override
    public String getAuthorNickname() {
        return getUser().getNickname();
    }

    @Override
    public String getAuthorAvatar() {
        return getUser().getAvatar();
    }

    /**
     * Reads the top-level user_id field, not getUser().getId(). The two values can differ when the
     * embedded user is missing, because the fresh User has id 0.
     */
    @Override
    public int getCommentUserId() {
        return userId;
    }

    /**
     * Reports the is_summary flag as the interface's review flag.
     */
    @Override
    public boolean isItReview() {
        return isSummary;
    }

    @Override
    public String getCreationTime() {
        return getCreatedAt();
    }

    @Override
    public boolean isItOfftopic() {
        return isOfftopic;
    }
}
