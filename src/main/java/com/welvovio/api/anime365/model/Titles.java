/*
 * Names of one anime under the JSON keys en, ja, romaji, ru and short. Each getter routes through
 * StringDefaults.orEmpty, so a new Titles from Anime.getTitles can be read without null checks on
 * the object itself.
 */
package com.welvovio.api.anime365.model;

import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

public final class Titles {
    private String en;
    private String ja;
    private String romaji;
    private String ru;
    /**
     * Named short_ because short is a Java keyword; SerializedName binds it to the key "short".
     */
    @SerializedName("short")
    private String short_;

    public final String getEn() {
        return StringDefaults.orEmpty(en);
    }

    public final void setEn(String en) {
        this.en = en;
    }

    public final String getJa() {
        return StringDefaults.orEmpty(ja);
    }

    public final void setJa(String ja) {
        this.ja = ja;
    }

    public final String getRomaji() {
        return StringDefaults.orEmpty(romaji);
    }

    public final void setRomaji(String romaji) {
        this.romaji = romaji;
    }

    public final String getRu() {
        return StringDefaults.orEmpty(ru);
    }

    public final void setRu(String ru) {
        this.ru = ru;
    }

    /**
     * Exposes short_ under the name of its JSON key; the setter writes the same field.
     */
    public final String getShort() {
        return StringDefaults.orEmpty(short_);
    }

    public final void setShort(String short_) {
        this.short_ = short_;
    }
}
