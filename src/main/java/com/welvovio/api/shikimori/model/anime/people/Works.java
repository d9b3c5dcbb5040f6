/*
 * Links an Anime and a Manga to a role string. getAnime and getManga build a new empty instance
 * whenever their field is null, so a null check can never detect a missing work. The role passes
 * through StringDefaults.orEmpty.
 */
package com.welvovio.api.shikimori.model.anime.people;

import com.welvovio.api.shikimori.model.Anime;
import com.welvovio.api.shikimori.model.Manga;

import defpackage.StringDefaults;

import java.io.Serializable;

public final class Works implements Serializable {
    private Anime anime;
    private Manga manga;
    private String role;

    public final Anime getAnime() {
        Anime anime = this.anime;
        return anime == null ? new Anime() : anime;
    }

    public final Manga getManga() {
        Manga manga = this.manga;
        return manga == null ? new Manga() : manga;
    }

    public final String getRole() {
        return StringDefaults.orEmpty(this.role);
    }

    public final void setAnime(Anime anime) {
        this.anime = anime;
    }

    public final void setManga(Manga manga) {
        this.manga = manga;
    }

    public final void setRole(String role) {
        this.role = role;
    }
}
