/*
 * Groups the anime entries and the characters tied to one role of a person, as listed in
 * People.roles. Both getters replace a null list with a new empty ArrayList that is not stored, so
 * anything added to it is lost.
 */
package xyz.caldezo.api.source.shikimori.model.anime.people;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import xyz.caldezo.api.source.shikimori.model.Anime;

public final class Roles implements Serializable {
   public final List<Anime> getAnimes() {
      return this.animes == null?new ArrayList():this.animes;
   }

   public final List<xyz.caldezo.api.source.shikimori.model.anime.role.Character> getCharacters() {
      return this.characters == null?new ArrayList():this.characters;
   }

   public final void setAnimes(List<Anime> animes) {
      this.animes = animes;
   }

   public final void setCharacters(List<xyz.caldezo.api.source.shikimori.model.anime.role.Character> characters) {
      this.characters = characters;
   }

   private List<Anime> animes;
   private List<xyz.caldezo.api.source.shikimori.model.anime.role.Character> characters;
}
