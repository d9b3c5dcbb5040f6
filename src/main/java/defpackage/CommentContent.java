package defpackage;

/**
 * A comment or a review as a comment list shows it.
 */
public interface CommentContent {

    String getCommentBody();

    String getAuthorNickname();

    String getAuthorAvatar();

    int getCommentUserId();

    boolean isItReview();

    String getCreationTime();

    boolean isItOfftopic();
}
