/*
 * Holds one comment id that Gson reads from the JSON key comment_id, with a plain getter and
 * setter.
 */
package com.welvovio.api.shikimori.model.anime.data;

import com.google.gson.annotations.SerializedName;

public final class AbuseComment {

  @SerializedName("comment_id")
  private int commentId;

  public final int getCommentId() {
    return this.commentId;
  }

  public final void setCommentId(int commentId) {
    this.commentId = commentId;
  }
}
