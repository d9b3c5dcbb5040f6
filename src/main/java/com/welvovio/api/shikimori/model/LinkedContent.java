/*
 * Declares the getters a linked title must supply and builds generic getObject* accessors on them
 * for the id, cover URL, names and year. These accessors throw NullPointerException through
 * Intrinsics.throwNpe when the getter they read returns null, instead of passing null on.
 * Subclasses such as Anime supply the data, and LinkedContent holds no state.
 */
package com.welvovio.api.shikimori.model;

import com.welvovio.api.shikimori.model.anime.data.Genre;
import com.welvovio.api.shikimori.model.anime.data.Rate;
import com.welvovio.api.shikimori.model.anime.data.UserRate;
import com.welvovio.api.shikimori.model.anime.media.Image;

import kotlin.jvm.internal.Intrinsics;
import defpackage.TitleKind;
import defpackage.MangaStatus2;

import java.util.List;

public abstract class LinkedContent {
    public abstract String createUrl();

    public abstract String getAiredOn();

    public abstract int getChapters();

    public abstract String getDescription();

    public abstract String getDescriptionHtml();

    public abstract String getDescriptionSource();

    public abstract int getEpisodes();

    public abstract int getEpisodesAired();

    public abstract List<Genre> getGenres();

    public abstract int getId();

    public abstract Image getImage();

    public abstract List<String> getJapaneseName();

    public abstract TitleKind getKind();

    public abstract String getName();

    public abstract List<Rate> getRatesScoresStats();

    public abstract String getRussianName();

    public abstract String getScore();

    public abstract MangaStatus2 getStatus();

    public abstract String getUrl();

    public abstract UserRate getUserRate();

    /**
     * Acts as an alias for getId, so overriding getId in a subclass changes both.
     */
    public int getObjectId() {
        return getId();
    }

    /**
     * Reads getImage and then Image.getOriginal. With Anime, getImage never returns null, so the
     * else branch only matters for other subclasses.
     */
    public String getObjectCoverUrl() {
        String original;
        Image image = getImage();
        if (image != null) {
            original = image.getOriginal();
        } else {
            original = null;
        }
        // A null cover URL is handed to Intrinsics.throwNpe before the return.
        if (original == null) {
            Intrinsics.throwNpe();
        }
        return original;
    }

    public String getObjectName() {
        String name = getName();
        if (name == null) {
            Intrinsics.throwNpe();
        }
        return name;
    }

    /**
     * Uses the Russian name as the alternative name and throws if it is null.
     */
    public String getObjectNameAlternative() {
        String russianName = getRussianName();
        if (russianName == null) {
            Intrinsics.throwNpe();
        }
        return russianName;
    }

    // First Japanese name, or an empty string when there is none
    public String getObjectNameOriginal() {
        List<String> japaneseName = getJapaneseName();
        if (japaneseName == null) {
            Intrinsics.throwNpe();
        }
        String original = "";
        if (!japaneseName.isEmpty()) {
            // Calls getJapaneseName a second time instead of reusing japaneseName. For example,
            // ["A","B"] yields "A", while [null] or an empty list yields "".
            List<String> names = getJapaneseName();
            if (names != null) {
                String first = names.get(0);
                if (first != null) {
                    original = first;
                }
            }
        }
        return original;
    }

    /**
     * Returns the aired-on string unchanged rather than a parsed year, so callers receive whatever
     * format getAiredOn returns.
     */
    public String getObjectYear() {
        String airedOn = getAiredOn();
        if (airedOn == null) {
            Intrinsics.throwNpe();
        }
        return airedOn;
    }
}
