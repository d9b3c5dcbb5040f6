/*
 * Schedule entry pairing an anime with its next episode number, episode time and duration. All
 * four fields carry Expose, so Gson configured to skip unexposed fields still reads them.
 */
package com.welvovio.api.shikimori.model.anime.data;

import com.welvovio.api.shikimori.model.Anime;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public final class Calendar {

  @Expose
  private Anime anime;
  @Expose
  private int duration;
  @Expose
  @SerializedName("next_episode")
  private int nextEpisode;
  @Expose
  @SerializedName("next_episode_at")
  private Date nextEpisodeAt;

  public final Anime getAnime() {
    Anime anime = this.anime;
    // With no anime set, a new empty Anime is returned on each call, and edits to it are not kept.
    return anime != null ? anime : new Anime();
  }

  public final int getDuration() {
    return this.duration;
  }

  public final int getNextEpisode() {
    return this.nextEpisode;
  }

  public final Date getNextEpisodeAt() {
    Date nextEpisodeAt = this.nextEpisodeAt;
    // A missing time becomes new Date(0L), so callers compare against the epoch instead of
    // checking for null.
    return nextEpisodeAt != null ? nextEpisodeAt : new Date(0L);
  }

  public final void setAnime(Anime anime) {
    this.anime = anime;
  }

  public final void setDuration(int duration) {
    this.duration = duration;
  }

  public final void setNextEpisode(int nextEpisode) {
    this.nextEpisode = nextEpisode;
  }

  public final void setNextEpisodeAt(Date nextEpisodeAt) {
    this.nextEpisodeAt = nextEpisodeAt;
  }
}
