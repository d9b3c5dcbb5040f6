/*
 * Wraps a Comment list. When the field is null, getComments returns a new empty ArrayList without
 * storing it, so items added to that list are not kept.
 */
package com.welvovio.api.mdl.model.comments;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Comments implements Serializable {
    private List<Comment> comments;

    public final List<Comment> getComments() {
        return comments == null ? new ArrayList<>() : comments;
    }

    public final void setComments(List<Comment> comments) {
        this.comments = comments;
    }
}
