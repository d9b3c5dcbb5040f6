/*
 * Models a character record filled by Gson, with @Expose on every field and @SerializedName where
 * a JSON key differs from the Java name. It also implements CharacterInfo: the character-name, id
 * and image methods are answered from this object's own fields, and the person-name methods are
 * handed to CharacterInfo.DefaultImpls with this object as the argument. The related anime and
 * manga lists are returned as parsed, and only the seyu list gets an empty-list fallback.
 */
package xyz.caldezo.api.source.shikimori.model.anime.role;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import defpackage.CharacterInfo;
import kotlin.jvm.internal.Intrinsics;
import defpackage.StringDefaults;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import xyz.caldezo.api.source.shikimori.model.Anime;
import xyz.caldezo.api.source.shikimori.model.Manga;
import xyz.caldezo.api.source.shikimori.model.anime.media.Image;

public final class Character implements Serializable, CharacterInfo {
   @Expose
   private String name;
   @Expose
   private int id;
   @Expose
   private String url;
   @SerializedName("description_source")
   @Expose
   private String descriptionSource;
   @SerializedName("topic_id")
   @Expose
   private int topicId;
   @Expose
   private String description;
   @SerializedName("altname")
   @Expose
   private String alternativeName;
   /**
    * Kept as raw JSON text, while People parses its updated_at into a Date.
    */
   @SerializedName("updated_at")
   @Expose
   private String updatedAt;
   @SerializedName("russian")
   @Expose
   private String russianName;
   @Expose
   private Image image;
   /**
    * getAnimes has no fallback, so this list is returned as it is and is null when the key was
    * absent or setAnimes(null) was called.
    */
   @Expose
   private List<Anime> animes;
   @Expose
   private List<Manga> mangas;
   /**
    * Holds the voice actors for this character. getSeyu replaces null here with a new empty list.
    */
   @Expose
   private List<Seyu> seyu;
   @SerializedName("thread_id")
   @Expose
   private int threadId;
   @SerializedName("japanese")
   @Expose
   private String japaneseName;
   @Expose
   private boolean favoured;
   /**
    * The HTML form of the description, kept separate from the plain description and its source.
    */
   @SerializedName("description_html")
   @Expose
   private String descriptionHtml;

   public final String getAlternativeName() {
      return StringDefaults.orEmpty(this.alternativeName);
   }

   public final List<Anime> getAnimes() {
      return this.animes;
   }

   /**
    * Satisfies CharacterInfo with the same id that getId returns.
    */
   @Override
   public int getCharacterId() {
      return this.id;
   }

   public final String getDescription() {
      return StringDefaults.orEmpty(this.description);
   }

   public final String getDescriptionHtml() {
      return StringDefaults.orEmpty(this.descriptionHtml);
   }

   public final String getDescriptionSource() {
      return StringDefaults.orEmpty(this.descriptionSource);
   }

   @Override
   public String getEnglishCharacterName() {
      // Checks the name before returning it. A null from StringDefaults.orEmpty goes to
      // Intrinsics.throwNpe instead of passing through the interface.
      String name = this.getName();
      if(name == null) {
         Intrinsics.throwNpe();
      }

      return name;
   }

   @Override
   public String getEnglishPersonName() {
      // Delegates to the interface's default body, passing this Character as its argument.
      return CharacterInfo.DefaultImpls.getEnglishPersonName(this);
   }

   public final boolean getFavoured() {
      return this.favoured;
   }

   public final int getId() {
      return this.id;
   }

   public final Image getImage() {
      return this.image == null?new Image():this.image;
   }

   public final String getJapaneseName() {
      return StringDefaults.orEmpty(this.japaneseName);
   }

   public final List<Manga> getMangas() {
      return this.mangas;
   }

   public final String getName() {
      return StringDefaults.orEmpty(this.name);
   }

   /**
    * No field here backs the other names, so both other-name lookups depend entirely on
    * CharacterInfo.DefaultImpls.
    */
   public String getOtherCharacterName() {
      return CharacterInfo.DefaultImpls.getOtherCharacterName(this);
   }

   @Override
   public String getOtherPersonName() {
      return CharacterInfo.DefaultImpls.getOtherPersonName(this);
   }

   public String getPoster() {
      // getImage never returns null, so only a null original URL reaches Intrinsics.throwNpe.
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
      // Applies the same checks as getPoster, but reads the preview URL instead of the original.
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

   @Override
   public String getRussianCharacterName() {
      // The Russian name is checked and routed to Intrinsics.throwNpe, the same way as the English
      // name.
      String russianName = this.getRussianName();
      if(russianName == null) {
         Intrinsics.throwNpe();
      }

      return russianName;
   }

   public final String getRussianName() {
      return StringDefaults.orEmpty(this.russianName);
   }

   public String getRussianPersonName() {
      return CharacterInfo.DefaultImpls.getRussianPersonName(this);
   }

   public final List<Seyu> getSeyu() {
      // A new empty list on each call when the field is null. Unlike with getAnimes and getMangas,
      // callers need no null check here.
      return this.seyu == null?new ArrayList():this.seyu;
   }

   public final int getThreadId() {
      return this.threadId;
   }

   public final int getTopicId() {
      return this.topicId;
   }

   public final String getUpdatedAt() {
      // Returns the raw updated_at text, or the orEmpty fallback; no date parsing happens here.
      return StringDefaults.orEmpty(this.updatedAt);
   }

   public final String getUrl() {
      // Uses orEmptyUrl, as People.getUrl does.
      return StringDefaults.orEmptyUrl(this.url);
   }

   public final void setAlternativeName(String alternativeName) {
      this.alternativeName = alternativeName;
   }

   public final void setAnimes(List<Anime> animes) {
      this.animes = animes;
   }

   public final void setDescription(String description) {
      this.description = description;
   }

   public final void setDescriptionHtml(String descriptionHtml) {
      this.descriptionHtml = descriptionHtml;
   }

   public final void setDescriptionSource(String descriptionSource) {
      this.descriptionSource = descriptionSource;
   }

   public final void setFavoured(boolean favoured) {
      this.favoured = favoured;
   }

   public final void setId(int id) {
      this.id = id;
   }

   public final void setImage(Image image) {
      this.image = image;
   }

   public final void setJapaneseName(String japaneseName) {
      this.japaneseName = japaneseName;
   }

   public final void setMangas(List<Manga> mangas) {
      this.mangas = mangas;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final void setRussianName(String russianName) {
      this.russianName = russianName;
   }

   public final void setSeyu(List<Seyu> seyu) {
      this.seyu = seyu;
   }

   public final void setThreadId(int threadId) {
      this.threadId = threadId;
   }

   public final void setTopicId(int topicId) {
      this.topicId = topicId;
   }

   public final void setUpdatedAt(String updatedAt) {
      this.updatedAt = updatedAt;
   }

   public final void setUrl(String url) {
      this.url = url;
   }
}
