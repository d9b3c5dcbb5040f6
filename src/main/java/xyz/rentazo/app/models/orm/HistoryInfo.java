package xyz.rentazo.app.models.orm;

/**
 * What a history row shows besides its own entity: the title's name, from its library entry (the
 * content id where the title is not in the library), and when the row was written.
 */
public class HistoryInfo {

    private final String title;
    private final Long timestamp;

    public HistoryInfo(String title, Long timestamp) {
        this.title = title;
        this.timestamp = timestamp;
    }

    public String getTitle() {
        return title;
    }

    public Long getTimestamp() {
        return timestamp;
    }
}
