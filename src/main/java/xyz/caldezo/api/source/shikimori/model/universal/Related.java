/*
 * Pairs a related anime or manga with a relation label and its Russian form, as read by Gson.
 * Because it implements Serializable, Java serialization also writes the anime and manga fields,
 * and their types must be serializable for that to succeed.
 */
package xyz.caldezo.api.source.shikimori.model.universal;

import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

import java.io.Serializable;

import xyz.caldezo.api.source.shikimori.model.Anime;
import xyz.caldezo.api.source.shikimori.model.Manga;

public final class Related implements Serializable {
    private Anime anime;
    private Manga manga;
    private String relation;
    @SerializedName("relation_russian")
    private String relationRussian;

    public final Anime getAnime() {
        // When the field is null, this returns a new Anime instead of null. The placeholder is not
        // stored, so each such call gives a different object; getManga behaves the same way.
        return anime != null ? anime : new Anime();
    }

    public final Manga getManga() {
        return manga != null ? manga : new Manga();
    }

    public final String getRelation() {
        return StringDefaults.orEmpty(relation);
    }

    public final String getRelationRussian() {
        return StringDefaults.orEmpty(relationRussian);
    }

    public final void setAnime(Anime anime) {
        this.anime = anime;
    }

    public final void setManga(Manga manga) {
        this.manga = manga;
    }

    public final void setRelation(String relation) {
        this.relation = relation;
    }

    public final void setRelationRussian(String relationRussian) {
        this.relationRussian = relationRussian;
    }
}
