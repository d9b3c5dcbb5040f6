/*
 * Declares the read contract that Anime fulfils and builds on it getObject* accessors that return
 * non-null values to shared code. Each accessor calls one abstract getter and returns its result,
 * or throws NullPointerException when that result is null. A subclass used with these accessors
 * must therefore return non-null values from getName, getRussianName, getJapaneseName, getAiredOn
 * and the original of getImage.
 */
package xyz.caldezo.api.source.shikimori.model;

import defpackage.TitleKind;
import defpackage.ReleaseStatus;

import java.io.Serializable;
import java.util.List;

import xyz.caldezo.api.source.shikimori.enums.TargetType;
import xyz.caldezo.api.source.shikimori.model.anime.data.Genre;
import xyz.caldezo.api.source.shikimori.model.anime.data.Rate;
import xyz.caldezo.api.source.shikimori.model.anime.data.UserRate;
import xyz.caldezo.api.source.shikimori.model.anime.media.Image;

public abstract class LinkedContent implements Serializable {
    public abstract String createUrl();

    public abstract int getId();

    public abstract List<String> getJapaneseName();

    public abstract String getName();

    public abstract String getRussianName();

    public abstract String getAiredOn();

    public abstract String getReleasedOn();

    public abstract TargetType getTargetType();

    public abstract TitleKind getKind();

    public abstract ReleaseStatus getStatus();

    public abstract String getScore();

    public abstract List<Rate> getRatesScoresStats();

    public abstract int getEpisodesAired();

    public abstract int getEpisodes();

    public abstract int getChapters();

    public abstract List<Genre> getGenres();

    public abstract Image getImage();

    public abstract String getDescription();

    public abstract String getDescriptionHtml();

    public abstract String getDescriptionSource();

    public abstract String getUrl();

    public abstract UserRate getUserRate();

    public String getObjectCoverUrl() {
        Image image = getImage();
        // A null Image and an Image whose original is null both end in the same
        // NullPointerException.
        String original = image != null ? image.getOriginal() : null;
        if (original == null)
            throw new NullPointerException();
        return original;
    }

    public int getObjectId() {
        return getId();
    }

    public String getObjectName() {
        String name = getName();
        if (name == null)
            throw new NullPointerException();
        return name;
    }

    public String getObjectNameAlternative() {
        String russianName = getRussianName();
        if (russianName == null)
            throw new NullPointerException();
        return russianName;
    }

    public String getObjectNameOriginal() {
        List<String> japaneseName = getJapaneseName();
        if (japaneseName == null)
            throw new NullPointerException();
        // An empty list or a null first entry both give "". Otherwise only the first entry is
        // used, so for ["x", "y"] the result is "x".
        if (japaneseName.isEmpty())
            return "";
        String first = japaneseName.get(0);
        return first != null ? first : "";
    }

    public String getObjectYear() {
        // The aired-on text is returned whole, not cut down to a year.
        String airedOn = getAiredOn();
        if (airedOn == null)
            throw new NullPointerException();
        return airedOn;
    }
}
