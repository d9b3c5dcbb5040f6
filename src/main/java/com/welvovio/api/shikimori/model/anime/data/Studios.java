/*
 * Has the same fields and JSON keys as Studio, but getImage returns the stored image through
 * StringDefaults.orEmpty and builds no fallback address from the id. Every string getter goes
 * through StringDefaults.orEmpty. id and real are primitives that default to 0 and false when
 * their keys are absent.
 */
package com.welvovio.api.shikimori.model.anime.data;

import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

import java.io.Serializable;

public final class Studios implements Serializable {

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
    return StringDefaults.orEmpty(this.image);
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
