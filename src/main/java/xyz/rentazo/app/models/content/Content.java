package xyz.rentazo.app.models.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvovio.api.mdl.model.content.Drama;

import java.util.ArrayList;
import java.util.List;

import xyz.caldezo.api.source.shikimori.model.Anime;
import xyz.caldezo.api.source.shikimori.model.Manga;

/**
 * One title as the detail screen and the library show it, whichever source it comes from. The
 * source's own model (Shikimori anime or manga, MyDramaList drama) rides along for the parts that
 * only that source has. Its id is the source's id of the title, as text; getId() and
 * getContentId() give the same value.
 */
public class Content implements Parcelable {
    private final String contentId;
    private final String title;
    private final String altTitle;
    private final String contentLink;
    private final Long movieService;
    private final ContentInfo info;
    private final String folder;
    private final List<String> titlesList;
    private final String trackingUrl;
    private boolean mayHaveTorrents;
    private boolean inLibrary;
    private Anime shikimoriAnime;
    private Manga shikimoriManga;
    private Drama mdlDrama;

    public Content(String contentId, String title, String altTitle, String contentLink, long movieService,
                   ContentInfo info, String folder, List<String> titlesList, String trackingUrl) {
        this.contentId = contentId;
        this.title = title;
        this.altTitle = altTitle;
        this.contentLink = contentLink;
        this.movieService = movieService;
        this.info = info;
        this.folder = folder;
        this.titlesList = titlesList;
        this.trackingUrl = trackingUrl;
    }

    protected Content(Parcel in) {
        contentId = in.readString();
        title = in.readString();
        altTitle = in.readString();
        contentLink = in.readString();
        movieService = in.readLong();
        info = (ContentInfo) in.readSerializable();
        folder = in.readString();
        titlesList = new ArrayList<>();
        in.readStringList(titlesList);
        trackingUrl = in.readString();
        mayHaveTorrents = in.readInt() == 1;
        inLibrary = in.readInt() == 1;
        shikimoriAnime = (Anime) in.readSerializable();
        shikimoriManga = (Manga) in.readSerializable();
        mdlDrama = (Drama) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contentId);
        dest.writeString(title);
        dest.writeString(altTitle);
        dest.writeString(contentLink);
        dest.writeLong(movieService);
        dest.writeSerializable(info);
        dest.writeString(folder);
        dest.writeStringList(titlesList);
        dest.writeString(trackingUrl);
        dest.writeInt(mayHaveTorrents ? 1 : 0);
        dest.writeInt(inLibrary ? 1 : 0);
        dest.writeSerializable(shikimoriAnime);
        dest.writeSerializable(shikimoriManga);
        dest.writeSerializable(mdlDrama);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Content> CREATOR = new Creator<Content>() {
        @Override
        public Content createFromParcel(Parcel in) {
            return new Content(in);
        }

        @Override
        public Content[] newArray(int size) {
            return new Content[size];
        }
    };

    public String getId() {
        return contentId;
    }

    public String getContentId() {
        return contentId;
    }

    public String getTitle() {
        return title;
    }

    public String getAltTitle() {
        return altTitle;
    }

    /** The title's page on its source, the link the source's client loads it by. */
    public String getContentLink() {
        return contentLink;
    }

    /** The id of the source (TrackingManager) the title comes from. */
    public Long getMovieService() {
        return movieService;
    }

    public ContentInfo getInfo() {
        return info;
    }

    /** The folder under the app's files that keeps the title's saved cover. */
    public String getFolder() {
        return folder;
    }

    /** Every name of the title, for a title search. */
    public List<String> getTitlesList() {
        return titlesList;
    }

    /** The title's page on its tracker. */
    public String getTrackingUrl() {
        return trackingUrl;
    }

    public boolean isMayHaveTorrents() {
        return mayHaveTorrents;
    }

    public boolean isInLibrary() {
        return inLibrary;
    }

    public boolean hasShikimoriAnime() {
        return shikimoriAnime != null;
    }

    public Anime getShikimoriAnime() {
        return shikimoriAnime;
    }

    public void setShikimoriAnime(Anime shikimoriAnime) {
        this.shikimoriAnime = shikimoriAnime;
    }

    public boolean hasShikimoriManga() {
        return shikimoriManga != null;
    }

    public Manga getShikimoriManga() {
        return shikimoriManga;
    }

    public void setShikimoriManga(Manga shikimoriManga) {
        this.shikimoriManga = shikimoriManga;
    }

    public boolean hasMdlDrama() {
        return mdlDrama != null;
    }

    public Drama getMdlDrama() {
        return mdlDrama;
    }

    public void setMdlDrama(Drama mdlDrama) {
        this.mdlDrama = mdlDrama;
    }
}
