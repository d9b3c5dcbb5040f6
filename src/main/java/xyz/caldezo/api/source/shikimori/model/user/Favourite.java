package xyz.caldezo.api.source.shikimori.model.user;

import defpackage.TextOps;
import defpackage.StringSafe;

public final class Favourite {
    private int id;
    private String image;
    private String name;
    private String russian;
    private String url;

    public final int getId() {
        return this.id;
    }

    /**
     * image and url go through StringSafe.orEmptyText, while name and russian use
     * StringSafe.orEmpty.
     */
    public final String getImage() {
        return StringSafe.orEmptyText(image);
    }

    public final String getName() {
        return StringSafe.orEmpty(name);
    }

    /**
     * Swaps "x64" for "preview" in the image path. For example, "/x64/12.jpg" becomes
     * "/preview/12.jpg". The stored image field is left unchanged.
     */
    public final String getPreviewImage() {
        return TextOps.replace(StringSafe.orEmptyText(this.getImage()), "x64", "preview", false, 4, null);
    }

    public final String getRussian() {
        return StringSafe.orEmpty(russian);
    }

    public final String getUrl() {
        return StringSafe.orEmptyText(url);
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setRussian(String russian) {
        this.russian = russian;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
