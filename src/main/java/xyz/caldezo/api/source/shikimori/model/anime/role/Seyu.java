/*
 * Models a voice actor entry filled by Gson from @Expose fields. It serves the entry through
 * CharacterInfo in the same way Character does: name, Russian name, id and image URLs come from
 * this object's fields, and the person-name methods go to CharacterInfo.DefaultImpls with this
 * object. Code written against CharacterInfo can therefore take a voice actor wherever it takes a
 * character.
 */
package xyz.caldezo.api.source.shikimori.model.anime.role;

import com.google.gson.annotations.Expose;

import defpackage.CharacterInfo;
import kotlin.jvm.internal.Intrinsics;
import defpackage.StringDefaults;

import java.io.Serializable;

import xyz.caldezo.api.source.shikimori.model.anime.media.Image;

public final class Seyu implements Serializable, CharacterInfo {
   @Expose
   private int id;
   @Expose
   private String name;
   @Expose
   private String russian;
   @Expose
   private String url;
   @Expose
   private Image image;

   @Override
   public int getCharacterId() {
      return this.id;
   }

   @Override
   public String getEnglishCharacterName() {
      // A null name from orEmpty goes to Intrinsics.throwNpe before it can be returned.
      String name = this.getName();
      if(name == null) {
         Intrinsics.throwNpe();
      }

      return name;
   }

   @Override
   public String getEnglishPersonName() {
      // Hands this Seyu to the interface's default body, because no field in this class supplies a
      // person name.
      return CharacterInfo.DefaultImpls.getEnglishPersonName(this);
   }

   public final int getId() {
      return this.id;
   }

   public final Image getImage() {
      // A null image becomes a new Image, which lets getPoster and getPreview read URLs from it
      // without needing the field to be set.
      return this.image == null?new Image():this.image;
   }

   public final String getName() {
      return StringDefaults.orEmpty(this.name);
   }

   public String getOtherCharacterName() {
      return CharacterInfo.DefaultImpls.getOtherCharacterName(this);
   }

   @Override
   public String getOtherPersonName() {
      return CharacterInfo.DefaultImpls.getOtherPersonName(this);
   }

   /**
    * getImage never returns null, so only a null original URL reaches Intrinsics.throwNpe.
    */
   public String getPoster() {
      Image image = this.getImage();
      if(image == null) {
         Intrinsics.throwNpe();
      }

      String original = image.getOriginal();
      if(original == null) {
         Intrinsics.throwNpe();
      }

      return original;
   }

   @Override
   public String getPreview() {
      // Reads the preview URL with the same checks as getPoster.
      Image image = this.getImage();
      if(image == null) {
         Intrinsics.throwNpe();
      }

      String preview = image.getPreview();
      if(preview == null) {
         Intrinsics.throwNpe();
      }

      return preview;
   }

   public final String getRussian() {
      return StringDefaults.orEmpty(this.russian);
   }

   @Override
   public String getRussianCharacterName() {
      // The Russian name, after its orEmpty fallback, is what CharacterInfo receives as the
      // Russian character name.
      String russian = this.getRussian();
      if(russian == null) {
         Intrinsics.throwNpe();
      }

      return russian;
   }

   public String getRussianPersonName() {
      return CharacterInfo.DefaultImpls.getRussianPersonName(this);
   }

   public final String getUrl() {
      // Uses StringDefaults.orEmpty, not StringDefaults.orEmptyUrl, as Person does.
      return StringDefaults.orEmpty(this.url);
   }

   public final void setId(int id) {
      this.id = id;
   }

   public final void setImage(Image image) {
      this.image = image;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final void setRussian(String russian) {
      this.russian = russian;
   }

   public final void setUrl(String url) {
      this.url = url;
   }
}
