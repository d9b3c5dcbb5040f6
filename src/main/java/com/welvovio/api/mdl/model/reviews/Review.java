/*
 * Models one review with its drama, ratings and author, deserialized by Gson, and adapts it to the
 * CommentContent interface so it can be handled alongside comments. The interface methods delegate
 * to the review's own getters: creation time to createdAt, body to review, and avatar and nickname
 * to the author. Getters for nested objects return a fresh default instance when the field is
 * null, and string getters pass through StringDefaults.orEmpty.
 */
package com.welvovio.api.mdl.model.reviews;

import com.welvovio.api.mdl.model.content.Drama;
import com.welvovio.api.mdl.model.ratings.Ratings;
import com.google.gson.annotations.SerializedName;

import defpackage.CommentContent;
import defpackage.StringDefaults;

import java.io.Serializable;

public final class Review implements Serializable, CommentContent {

    /**
     * These two fixed answers mark every instance as a review that is never off-topic; they depend
     * on no field.
     */
    @Override
    public boolean isItOfftopic() {
        return false;
    }

    @Override
    public boolean isItReview() {
        return true;
    }

    private int id;
    private int version;

    /**
     * The drama is read from the JSON key "title", not from "drama".
     */
    @SerializedName(value = "title")
    private Drama drama;

    private String headline;

    @SerializedName(value = "lang_iso")
    private String langIso;

    /**
     * Boolean and int fields left out of the JSON stay false and 0.
     */
    private boolean spoiler;
    private int upvotes;

    @SerializedName(value = "total_votes")
    private int totalVotes;

    private int voted;

    @SerializedName(value = "created_at")
    private String createdAt;

    private int episodes;

    @SerializedName(value = "episodes_seen")
    private int episodesSeen;

    private Ratings ratings;
    private boolean completed;
    private boolean dropped;
    private Author author;
    private String review;
    private int comments;

    /**
     * The default Author, Drama and Ratings returned by these getters are new on each call and
     * never stored, so edits to them are lost until the matching setter is called.
     */
    public final Author getAuthor() {
        return author == null ? new Author() : author;
    }

    public final void setAuthor(Author author) {
        this.author = author;
    }

    public final int getComments() {
        return comments;
    }

    public final void setComments(int comments) {
        this.comments = comments;
    }

    public final boolean getCompleted() {
        return completed;
    }

    public final void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public final String getCreatedAt() {
        return StringDefaults.orEmpty(createdAt);
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final boolean getDropped() {
        return dropped;
    }

    public final void setDropped(boolean dropped) {
        this.dropped = dropped;
    }

    public final int getEpisodes() {
        return episodes;
    }

    public final void setEpisodes(int episodes) {
        this.episodes = episodes;
    }

    public final int getEpisodesSeen() {
        return episodesSeen;
    }

    public final void setEpisodesSeen(int episodesSeen) {
        this.episodesSeen = episodesSeen;
    }

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getHeadline() {
        return StringDefaults.orEmpty(headline);
    }

    public final void setHeadline(String headline) {
        this.headline = headline;
    }

    public final String getLangIso() {
        return StringDefaults.orEmpty(langIso);
    }

    public final void setLangIso(String langIso) {
        this.langIso = langIso;
    }

    public final String getReview() {
        return StringDefaults.orEmpty(review);
    }

    public final void setReview(String review) {
        this.review = review;
    }

    public final Drama getDrama() {
        return drama == null ? new Drama() : drama;
    }

    public final void setDrama(Drama drama) {
        this.drama = drama;
    }

    public final Ratings getRatings() {
        return ratings == null ? new Ratings() : ratings;
    }

    public final void setRatings(Ratings ratings) {
        this.ratings = ratings;
    }

    public final boolean getSpoiler() {
        return spoiler;
    }

    public final void setSpoiler(boolean spoiler) {
        this.spoiler = spoiler;
    }

    public final int getTotalVotes() {
        return totalVotes;
    }

    public final void setTotalVotes(int totalVotes) {
        this.totalVotes = totalVotes;
    }

    public final int getUpvotes() {
        return upvotes;
    }

    public final void setUpvotes(int upvotes) {
        this.upvotes = upvotes;
    }

    public final int getVersion() {
        return version;
    }

    public final void setVersion(int version) {
        this.version = version;
    }

    public final int getVoted() {
        return voted;
    }

    public final void setVoted(int voted) {
        this.voted = voted;
    }

    /**
     * Returns the same string as getCreatedAt, so a missing created_at key yields whatever orEmpty
     * gives for null.
     */
    @Override
    public String getCreationTime() {
        return getCreatedAt();
    }

    /**
     * Always 0 regardless of the author, so this value cannot tell one review author from another.
     */
    @Override
    public int getCommentUserId() {
        return 0;
    }

    /**
     * Goes through getAuthor, so a review with no author still answers with the fresh Author's
     * avatarUrl passed through orEmpty instead of throwing a NullPointerException.
     */
    @Override
    public String getAuthorAvatar() {
        return getAuthor().getAvatarUrl();
    }

    @Override
    public String getAuthorNickname() {
        // The nickname is the username, not the display name.
        return getAuthor().getUsername();
    }

    @Override
    public String getCommentBody() {
        return getReview();
    }

}
