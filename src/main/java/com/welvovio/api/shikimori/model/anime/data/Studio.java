/*
 * Studio record whose image getter builds a default logo address from the server base URL and the
 * id when no image was set. The other string getters go through StringDefaults.orEmpty.
 */
package com.welvovio.api.shikimori.model.anime.data;

import com.google.gson.annotations.SerializedName;

import defpackage.ServerConfig;
import defpackage.StringDefaults;

import java.io.Serializable;

public final class Studio implements Serializable {

  @SerializedName("filtered_name")
  private String filteredName;
  private int id;
  private String image;
  private String name;
  private boolean real;

  public final String getFilteredName() {
    return StringDefaults.orEmpty(this.filteredName);
  }

  public final int getId() {
    return this.id;
  }

  public final String getImage() {
    // The built address is cached in the field, so a later change to id does not update it, and id
    // must be set before the first call. For id 12, the result is the base URL followed by
    // /system/studios/original/12.png.
    if (this.image == null) {
      StringBuilder builder = new StringBuilder();
      this.image = builder.append(ServerConfig.baseUrl()).append("/system/studios/original/").append(this.id).append(".png").toString();
    }

    return this.image;
  }

  public final String getName() {
    return StringDefaults.orEmpty(this.name);
  }

  public final boolean getReal() {
    return this.real;
  }

  public final void setFilteredName(String filteredName) {
    this.filteredName = filteredName;
  }

  public final void setId(int id) {
    this.id = id;
  }

  public final void setImage(String image) {
    this.image = image;
  }

  public final void setName(String name) {
    this.name = name;
  }

  public final void setReal(boolean real) {
    this.real = real;
  }
}
