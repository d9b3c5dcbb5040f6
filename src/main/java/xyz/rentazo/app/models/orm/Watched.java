package xyz.rentazo.app.models.orm;

import org.greenrobot.greendao.annotation.Id;

/**
 * Entity mapped to table "WATCHED": a watchable title the user opened, by its content id, with the
 * time the row was written.
 */
public class Watched {

    /**
     * Null until the row is inserted; updateKeyAfterInsert then sets it from the SQLite row id.
     */
    @Id
    private Long id;
    private String movieId;
    private Long createTimestamp;

    public Watched() {
    }

    public Watched(Long id, String movieId, Long createTimestamp) {
        this.id = id;
        this.movieId = movieId;
        this.createTimestamp = createTimestamp;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMovieId() {
        return movieId;
    }

    public void setMovieId(String movieId) {
        this.movieId = movieId;
    }

    public Long getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(Long createTimestamp) {
        this.createTimestamp = createTimestamp;
    }
}
