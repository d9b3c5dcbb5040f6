package xyz.rentazo.app.models.content;

import defpackage.ContentType;
import defpackage.SeriesStatus;

import java.io.Serializable;

/**
 * What the info tab shows of a title besides its names: type, status, poster, description, and the
 * counts its episode or chapter list is numbered from.
 */
public class ContentInfo implements Serializable {
    private final ContentType contentType;
    private final SeriesStatus status;
    private final Images images;
    private final String description;
    private final int episodes;
    private final int chapters;

    public ContentInfo(ContentType contentType, SeriesStatus status, Images images, String description, int episodes, int chapters) {
        this.contentType = contentType;
        this.status = status;
        this.images = images;
        this.description = description;
        this.episodes = episodes;
        this.chapters = chapters;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public SeriesStatus getStatus() {
        return status;
    }

    public Images getImages() {
        return images;
    }

    public String getDescription() {
        return description;
    }

    public int getEpisodes() {
        return episodes;
    }

    public int getChapters() {
        return chapters;
    }
}
