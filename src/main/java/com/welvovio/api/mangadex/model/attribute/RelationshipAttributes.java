/*
 * A small attribute set for related resources: a file name, an image URL and a name, each read
 * back as empty text when missing.
 */
package com.welvovio.api.mangadex.model.attribute;

import defpackage.StringDefaults;

import java.io.Serializable;

public final class RelationshipAttributes implements Serializable {
    /**
     * The getters return empty strings instead of null, so callers test for empty text, not for
     * null.
     */
    private String fileName;

    private String imageUrl;

    private String name;

    public final String getFileName() {
        return StringDefaults.orEmpty(fileName);
    }

    public final String getImageUrl() {
        return StringDefaults.orEmpty(imageUrl);
    }

    public final String getName() {
        return StringDefaults.orEmpty(name);
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
