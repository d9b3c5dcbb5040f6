/*
 * Genre record with an id, English and Russian names, and a TargetType kind. The constructor sets
 * kind to TargetType.UNDEFINED and setKind rejects null, so code calling getKind gets an enum
 * value instead of having to handle null.
 */
package com.welvovio.api.shikimori.model.anime.data;

import kotlin.jvm.internal.Intrinsics;
import defpackage.StringDefaults;
import defpackage.TargetType;

import java.io.Serializable;

public final class Genre implements Serializable {

  private int id;
  private TargetType kind;
  private String name;
  private String russian;

  public Genre() {
    this.kind = TargetType.UNDEFINED;
  }

  public final int getId() {
    return this.id;
  }

  public final TargetType getKind() {
    return this.kind;
  }

  public final String getName() {
    return StringDefaults.orEmpty(this.name);
  }

  public final String getRussian() {
    return StringDefaults.orEmpty(this.russian);
  }

  public final void setId(int id) {
    this.id = id;
  }

  public final void setKind(TargetType kind) {
    // Throws when given null, which keeps kind non-null after construction.
    Intrinsics.checkNotNullParameter(kind, "<set-?>");
    this.kind = kind;
  }

  public final void setName(String name) {
    this.name = name;
  }

  public final void setRussian(String russian) {
    this.russian = russian;
  }
}
