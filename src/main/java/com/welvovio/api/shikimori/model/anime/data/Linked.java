/*
 * Describes the title a topic links to: ids, names, image, kind, episode counts, air and release
 * dates as strings, and a MangaStatus2 status. Getters shield callers from missing data. Strings
 * pass through StringDefaults.orEmpty, a missing image becomes a new Image, and the status starts
 * as MangaStatus2.UNDEFINED with a setter that rejects null. Topic.getLinked returns a fresh
 * Linked when the topic has none, so all these defaults then apply.
 */
package com.welvovio.api.shikimori.model.anime.data;

import com.welvovio.api.shikimori.model.anime.media.Image;
import com.google.gson.annotations.SerializedName;

import defpackage.MangaStatus2;
import kotlin.jvm.internal.Intrinsics;
import defpackage.StringDefaults;

public final class Linked {

  @SerializedName("aired_on")
  private String airedOn;
  /**
   * episodes and episodesAired come from separate JSON keys. Absent keys leave them at 0, so 0
   * covers both an absent key and a real zero.
   */
  private int episodes;
  @SerializedName("episodes_aired")
  private int episodesAired;
  private int id;
  private Image image;
  private String kind;
  private String name;
  @SerializedName("released_on")
  private String releasedOn;
  private String russian;
  private MangaStatus2 status;
  private String url;

  public Linked() {
    this.status = MangaStatus2.UNDEFINED;
  }

  public final String getAiredOn() {
    return StringDefaults.orEmpty(this.airedOn);
  }

  public final int getEpisodes() {
    return this.episodes;
  }

  public final int getEpisodesAired() {
    return this.episodesAired;
  }

  public final int getId() {
    return this.id;
  }

  public final Image getImage() {
    Image image = this.image;
    // The substitute Image is new on every call and is not stored, so changes made to it are lost.
    return image != null ? image : new Image();
  }

  public final String getKind() {
    return StringDefaults.orEmpty(this.kind);
  }

  public final String getName() {
    return StringDefaults.orEmpty(this.name);
  }

  public final String getReleasedOn() {
    return StringDefaults.orEmpty(this.releasedOn);
  }

  public final String getRussian() {
    return StringDefaults.orEmpty(this.russian);
  }

  public final MangaStatus2 getStatus() {
    return this.status;
  }

  public final String getUrl() {
    return StringDefaults.orEmpty(this.url);
  }

  public final void setAiredOn(String airedOn) {
    this.airedOn = airedOn;
  }

  public final void setEpisodes(int episodes) {
    this.episodes = episodes;
  }

  public final void setEpisodesAired(int episodesAired) {
    this.episodesAired = episodesAired;
  }

  public final void setId(int id) {
    this.id = id;
  }

  public final void setImage(Image image) {
    this.image = image;
  }

  public final void setKind(String kind) {
    this.kind = kind;
  }

  public final void setName(String name) {
    this.name = name;
  }

  public final void setReleasedOn(String releasedOn) {
    this.releasedOn = releasedOn;
  }

  public final void setRussian(String russian) {
    this.russian = russian;
  }

  public final void setStatus(MangaStatus2 status) {
    // Throws on null, so getStatus never returns null after a set.
    Intrinsics.checkNotNullParameter(status, "<set-?>");
    this.status = status;
  }

  public final void setUrl(String url) {
    this.url = url;
  }
}
