package xyz.rentazo.app.models.orm;

import defpackage.LibraryEntry;
import org.greenrobot.greendao.annotation.Id;

import xyz.rentazo.app.models.content.Content;

/**
 * Entity mapped to table "MANGA_LIBRARY": a readable title kept in the local library, by its
 * content id and source, with its content type's name.
 */
public class MangaLibrary implements LibraryEntry {

    /**
     * Null until the row is inserted; updateKeyAfterInsert then sets it from the SQLite row id.
     */
    @Id
    private Long id;
    private String mangaId;
    private Long parserId;
    private String contentType;
    private String title;

    public MangaLibrary() {
    }

    public MangaLibrary(Long id, String mangaId, Long parserId, String contentType, String title) {
        this.id = id;
        this.mangaId = mangaId;
        this.parserId = parserId;
        this.contentType = contentType;
        this.title = title;
    }

    public MangaLibrary(Content content) {
        this.mangaId = content.getContentId();
        this.parserId = content.getMovieService();
        this.contentType = content.getInfo().getContentType().name();
        this.title = content.getTitle();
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

    public Long getParserId() {
        return parserId;
    }

    public void setParserId(Long parserId) {
        this.parserId = parserId;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
