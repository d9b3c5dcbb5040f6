/*
 * Carries an abuse-report payload of affected ids, a kind string and a boolean flag. Each field
 * maps to JSON either by its own name or by SerializedName.
 */
package com.welvovio.api.shikimori.model.anime.data;

import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

import java.util.ArrayList;
import java.util.List;

public final class AbuseRequest {

  @SerializedName("affected_ids")
  private List<Integer> affectedIds;
  private String kind;
  private boolean value;

  public final List<Integer> getAffectedIds() {
    List<Integer> affectedIds = this.affectedIds;
    // When no list has been set, each call returns a new empty ArrayList, so items added to that
    // result are not kept in this object.
    return affectedIds != null ? affectedIds : new ArrayList<>();
  }

  public final String getKind() {
    return StringDefaults.orEmpty(this.kind);
  }

  public final boolean getValue() {
    return this.value;
  }

  public final void setAffectedIds(List<Integer> affectedIds) {
    this.affectedIds = affectedIds;
  }

  public final void setKind(String kind) {
    this.kind = kind;
  }

  public final void setValue(boolean value) {
    this.value = value;
  }
}
