package xyz.rentazo.app.models;

/**
 * Another address of a catalog's site or API; an empty url stands for the catalog's own.
 */
public class Mirror {
    private final String title;
    private final String url;

    public Mirror(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
