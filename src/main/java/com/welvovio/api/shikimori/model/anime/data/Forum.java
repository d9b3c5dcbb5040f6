/*
 * Plain Gson model of a forum, holding an id, a position, a name, a permalink and a url. String
 * getters route through StringDefaults.orEmpty, while setters keep the raw value, null included.
 * Topic returns an empty Forum from getForum when none was parsed.
 */
package com.welvovio.api.shikimori.model.anime.data;

import defpackage.StringDefaults;

public final class Forum {

  private int id;
  private String name;
  private String permalink;
  private int position;
  private String url;

  public final String getName() {
    return StringDefaults.orEmpty(this.name);
  }

  public final int getId() {
    return this.id;
  }

  public final String getPermalink() {
    return StringDefaults.orEmpty(this.permalink);
  }

  public final int getPosition() {
    return this.position;
  }

  public final String getUrl() {
    return StringDefaults.orEmpty(this.url);
  }

  public final void setId(int id) {
    this.id = id;
  }

  public final void setName(String name) {
    this.name = name;
  }

  public final void setPermalink(String permalink) {
    this.permalink = permalink;
  }

  public final void setPosition(int position) {
    this.position = position;
  }

  public final void setUrl(String url) {
    this.url = url;
  }
}
