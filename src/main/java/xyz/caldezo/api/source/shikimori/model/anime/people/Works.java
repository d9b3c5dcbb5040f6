/*
 * Links one work of a person to an anime or a manga and to the person's role in it. A missing
 * anime or manga comes back as a new empty instance, so callers cannot detect its absence by
 * checking for null. The role text falls back through StringDefaults.orEmpty.
 */
package xyz.caldezo.api.source.shikimori.model.anime.people;

import defpackage.StringDefaults;

import java.io.Serializable;

import xyz.caldezo.api.source.shikimori.model.Anime;
import xyz.caldezo.api.source.shikimori.model.Manga;

public final class Works implements Serializable {
   public final Anime getAnime() {
      return this.anime == null?new Anime():this.anime;
   }

   public final Manga getManga() {
      return this.manga == null?new Manga():this.manga;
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

   private Anime anime;
   private Manga manga;
   private String role;
}
