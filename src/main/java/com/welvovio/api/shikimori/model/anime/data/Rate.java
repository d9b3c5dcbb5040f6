/*
 * Pairs two ints, name and value, with no JSON renaming. Both start at 0, and the class is
 * Serializable.
 */
package com.welvovio.api.shikimori.model.anime.data;

import java.io.Serializable;

public final class Rate implements Serializable {

  private int name;
  private int value;

  public final int getName() {
    return this.name;
  }

  public final int getValue() {
    return this.value;
  }

  public final void setName(int name) {
    this.name = name;
  }

  public final void setValue(int value) {
    this.value = value;
  }
}
