/*
 * Holds a person reference inside a Role: id, name, Russian name, URL and image. Gson fills these
 * from @Expose fields whose names match the JSON keys. Getters replace nulls: text goes through
 * StringDefaults.orEmpty, and the image becomes a new Image that is not stored.
 */
package xyz.caldezo.api.source.shikimori.model.anime.role;

import com.google.gson.annotations.Expose;

import defpackage.StringDefaults;

import java.io.Serializable;

import xyz.caldezo.api.source.shikimori.model.anime.media.Image;

public final class Person implements Serializable {
   @Expose
   private int id;
   @Expose
   private Image image;
   @Expose
   private String name;
   @Expose
   private String url;
   @Expose
   private String russian;

   public final int getId() {
      return this.id;
   }

   public final Image getImage() {
      // Each call with a null image builds a separate Image, so two calls do not return the same
      // object.
      return this.image == null?new Image():this.image;
   }

   public final String getName() {
      return StringDefaults.orEmpty(this.name);
   }

   public final String getRussian() {
      return StringDefaults.orEmpty(this.russian);
   }

   /**
    * Goes through orEmpty, as Seyu does, while People and Character use orEmptyUrl.
    */
   public final String getUrl() {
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
