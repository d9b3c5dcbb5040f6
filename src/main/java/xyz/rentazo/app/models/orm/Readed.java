package xyz.rentazo.app.models.orm;

import org.greenrobot.greendao.annotation.Id;

/**
 * Entity mapped to table "READED": a readable title the user opened, by its content id, with the
 * time the row was written.
 */
public class Readed {

    /**
     * Null until the row is inserted; updateKeyAfterInsert then sets it from the SQLite row id.
     */
    @Id
    private Long id;
    private String mangaId;
    private Long createTimestamp;

    public Readed() {
    }

    public Readed(Long id, String mangaId, Long createTimestamp) {
        this.id = id;
        this.mangaId = mangaId;
        this.createTimestamp = createTimestamp;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMangaId() {
        return mangaId;
    }

    public void setMangaId(String mangaId) {
        this.mangaId = mangaId;
    }

    public Long getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(Long createTimestamp) {
        this.createTimestamp = createTimestamp;
    }
}
