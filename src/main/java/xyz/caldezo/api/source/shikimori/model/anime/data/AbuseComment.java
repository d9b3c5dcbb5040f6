/*
 * Holds the single comment id that Gson reads from and writes to the JSON key comment_id; it stays
 * 0 when that key is absent.
 */
package xyz.caldezo.api.source.shikimori.model.anime.data;

import com.google.gson.annotations.SerializedName;

public final class AbuseComment {

    @SerializedName("comment_id")
    private int commentId;

    public final int getCommentId() {
        return commentId;
    }

    public final void setCommentId(int commentId) {
        this.commentId = commentId;
    }
}
