/*
 * Models one comment as Gson reads it, with snake_case keys mapped by @SerializedName. The other
 * fields use their own names as keys. The int and boolean fields keep Java defaults (0 or false)
 * when a key is absent. For example, a reply with no parent_id key reports parentId 0. Object
 * getters substitute values for null. Strings go through StringDefaults.orEmpty, and getAuthor
 * builds a new Author, so callers need no null checks. Setters store whatever they are given.
 */
package com.welvovio.api.mdl.model.comments;

import com.welvovio.api.mdl.model.reviews.Author;
import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

import java.io.Serializable;

public final class Comment implements Serializable {
    /**
     * May be null after deserialization; getAuthor covers that case on each read.
     */
    private Author author;
    private String comment;
    @SerializedName("created_at")
    private String createdAt;
    private boolean deleted;
    /**
     * Stored as received; nothing here ties it to parentId or checks that it is non-negative.
     */
    private int depth;
    private boolean edited;
    private int id;
    private boolean liked;
    private int likes;
    @SerializedName("parent_id")
    private int parentId;
    private String role;
    private boolean spoiler;
    @SerializedName("updated_at")
    private String updatedAt;

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getCreatedAt() {
        return StringDefaults.orEmpty(this.createdAt);
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final String getUpdatedAt() {
        return StringDefaults.orEmpty(this.updatedAt);
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final String getComment() {
        return StringDefaults.orEmpty(this.comment);
    }

    public final void setComment(String comment) {
        this.comment = comment;
    }

    public final boolean getEdited() {
        return this.edited;
    }

    public final void setEdited(boolean edited) {
        this.edited = edited;
    }

    public final boolean getLiked() {
        return this.liked;
    }

    public final void setLiked(boolean liked) {
        this.liked = liked;
    }

    public final Author getAuthor() {
        // The substitute Author is not stored, so each call while the field is null returns a
        // different object. Changes made to it are lost unless setAuthor is called.
        return author == null ? new Author() : author;
    }

    public final void setAuthor(Author author) {
        this.author = author;
    }

    public final int getLikes() {
        return this.likes;
    }

    public final void setLikes(int likes) {
        this.likes = likes;
    }

    public final int getParentId() {
        return this.parentId;
    }

    public final void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public final int getDepth() {
        return this.depth;
    }

    public final void setDepth(int depth) {
        this.depth = depth;
    }

    public final boolean getDeleted() {
        return this.deleted;
    }

    public final void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * String getters go through StringDefaults.orEmpty, while setters store null as given.
     */
    public final String getRole() {
        return StringDefaults.orEmpty(this.role);
    }

    public final void setRole(String role) {
        this.role = role;
    }

    public final boolean getSpoiler() {
        return this.spoiler;
    }

    public final void setSpoiler(boolean spoiler) {
        this.spoiler = spoiler;
    }
}
