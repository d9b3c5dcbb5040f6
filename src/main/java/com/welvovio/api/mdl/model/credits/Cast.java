/*
 * Gson-mapped cast credit exposed through the CharacterInfo interface. String getters route
 * through StringDefaults.orEmpty, and getImages replaces a null images field with a fresh Images.
 * The interface methods return getCharacterName as the English person name and getName as the
 * English character name. The other-language names are delegated to CharacterInfo.DefaultImpls.
 * getPreview and getPoster both read the poster from getImages.
 */
package com.welvovio.api.mdl.model.credits;

import com.welvovio.api.mdl.model.media.Images;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import defpackage.StringDefaults;
import defpackage.CharacterInfo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public final class Cast implements Serializable, CharacterInfo {

    @SerializedName("character_name")
    private String characterName;
    private int id;
    private String slug;
    private String name;
    private String role;
    private Images images;

    public String getCharacterName() {
        return StringDefaults.orEmpty(characterName);
    }

    public String getName() {
        return StringDefaults.orEmpty(name);
    }

    public String getRole() {
        return StringDefaults.orEmpty(role);
    }

    public String getSlug() {
        return StringDefaults.orEmpty(slug);
    }

    public Images getImages() {
        return images == null ? new Images() : images;
    }

    @Override
    public int getCharacterId() {
        // The single id field also serves as the character id; the class has no separate character
        // identifier.
        return id;
    }

    @Override
    public String getEnglishPersonName() {
        String characterName = getCharacterName();
        // Fires only if getCharacterName yields null; the Kotlin intrinsic then throws
        // NullPointerException instead of returning null.
        if (characterName == null) {
            Intrinsics.throwNpe();
        }
        return characterName;
    }

    @Override
    public String getOtherPersonName() {
        // Calls the static DefaultImpls helper with this object, the form Kotlin interface default
        // methods take when called from Java.
        return CharacterInfo.DefaultImpls.getOtherPersonName(this);
    }

    public String getRussianPersonName() {
        return CharacterInfo.DefaultImpls.getRussianPersonName(this);
    }

    @Override
    public String getEnglishCharacterName() {
        String name = getName();
        if (name == null) {
            Intrinsics.throwNpe();
        }
        return name;
    }

    public String getOtherCharacterName() {
        return CharacterInfo.DefaultImpls.getOtherCharacterName(this);
    }

    @Override
    public String getRussianCharacterName() {
        return CharacterInfo.DefaultImpls.getRussianCharacterName(this);
    }

    /**
     * getImages() never returns null, so only a missing poster reaches Intrinsics.throwNpe;
     * getPoster reads the same value.
     */
    @Override
    public String getPreview() {
        String poster = getImages().getPoster();
        if (poster == null) {
            Intrinsics.throwNpe();
        }
        return poster;
    }

    public String getPoster() {
        // Same lookup as getPreview, so a missing poster throws NullPointerException here too.
        String poster = getImages().getPoster();
        if (poster == null) {
            Intrinsics.throwNpe();
        }
        return poster;
    }
}
