/*
 * Holds one favourite entry read by Gson, with its id, two names, image and url, and derives a
 * preview image address from the stored image.
 */
package xyz.caldezo.api.source.shikimori.model.user;

import defpackage.StringDefaults;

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
     * image and url go through StringDefaults.orEmptyUrl, while name and russian use
     * StringDefaults.orEmpty.
     */
    public final String getImage() {
        return StringDefaults.orEmptyUrl(image);
    }

    public final String getName() {
        return StringDefaults.orEmpty(name);
    }

    public final String getPreviewImage() {
        // String.replace swaps every "x64" in the image address, so "/system/x64/12.jpg" becomes
        // "/system/preview/12.jpg". An address without "x64" comes back as orEmptyUrl returned it.
        // getImage already applies orEmptyUrl, and this call applies it again to that result.
        return StringDefaults.orEmptyUrl(this.getImage()).replace("x64", "preview");
    }

    public final String getRussian() {
        return StringDefaults.orEmpty(russian);
    }

    public final String getUrl() {
        return StringDefaults.orEmptyUrl(url);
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
