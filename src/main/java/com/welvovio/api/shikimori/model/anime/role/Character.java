/*
 * Holds one character record mapped from JSON. Every field is marked @Expose, so it is kept even
 * by a Gson built to skip unexposed fields, and @SerializedName maps the keys that differ from
 * field names. The class implements CastNames by routing the character id and names to its own
 * fields and the preview and poster to its Image, while the person-name methods go to
 * CastNames.DefaultImpls. Most getters replace null with a default, but getAnimes and getMangas
 * return the stored list as it is, so they can yield null.
 */
package com.welvovio.api.shikimori.model.anime.role;

import com.welvovio.api.shikimori.model.Anime;
import com.welvovio.api.shikimori.model.Manga;
import com.welvovio.api.shikimori.model.anime.media.Image;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import defpackage.CastNames;
import defpackage.StringDefaults;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Character implements Serializable, CastNames {
    @Expose
    @SerializedName("altname")
    private String alternativeName;

    @Expose
    private List<Anime> animes;

    @Expose
    private String description;

    /**
     * The HTML and plain descriptions are stored separately; nothing in this class derives one
     * from the other.
     */
    @Expose
    @SerializedName("description_html")
    private String descriptionHtml;

    @Expose
    @SerializedName("description_source")
    private String descriptionSource;

    @Expose
    private boolean favoured;

    @Expose
    private int id;

    @Expose
    private Image image;

    @Expose
    @SerializedName("japanese")
    private String japaneseName;

    @Expose
    private List<Manga> mangas;

    @Expose
    private String name;

    @Expose
    @SerializedName("russian")
    private String russianName;

    @Expose
    private List<Seyu> seyu;

    @Expose
    @SerializedName("thread_id")
    private int threadId;

    @Expose
    @SerializedName("topic_id")
    private int topicId;

    /**
     * Kept as the raw text sent under "updated_at"; unlike People, it is not converted to a Date.
     */
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    @Expose
    private String url;

    public final String getAlternativeName() {
        return StringDefaults.orEmpty(this.alternativeName);
    }

    public final List<Anime> getAnimes() {
        // Returns the field directly, null included, whereas getSeyu substitutes an empty list.
        return this.animes;
    }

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
        // The English character name is simply the plain name field, after StringDefaults.
        String name = getName();
        return name;
    }

    @Override
    public String getEnglishPersonName() {
        // Delegates to CastNames.DefaultImpls with this object; the result depends on that helper,
        // not on any field read here.
        return CastNames.DefaultImpls.englishPersonName(this);
    }

    public final boolean getFavoured() {
        return this.favoured;
    }

    public final int getId() {
        return this.id;
    }

    public final Image getImage() {
        // While no image is stored, each call builds a new Image, which keeps getPoster and
        // getPreview from dereferencing null.
        Image image = this.image;
        return image == null ? new Image() : image;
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

    public String getOtherCharacterName() {
        return CastNames.DefaultImpls.otherCharacterName(this);
    }

    @Override
    public String getOtherPersonName() {
        return CastNames.DefaultImpls.otherPersonName(this);
    }

    public String getPoster() {
        Image image = getImage();
        String original = image.getOriginal();
        return original;
    }

    @Override
    public String getPreview() {
        Image image = getImage();
        String preview = image.getPreview();
        return preview;
    }

    @Override
    public String getRussianCharacterName() {
        // The Russian character name comes from the JSON key "russian".
        String ruCharName = getRussianName();
        return ruCharName;
    }

    public final String getRussianName() {
        return StringDefaults.orEmpty(this.russianName);
    }

    public String getRussianPersonName() {
        return CastNames.DefaultImpls.russianPersonName(this);
    }

    public final List<Seyu> getSeyu() {
        List<Seyu> list = this.seyu;
        return list == null ? new ArrayList<>() : list;
    }

    public final int getThreadId() {
        return this.threadId;
    }

    public final int getTopicId() {
        return this.topicId;
    }

    /**
     * Returns the raw timestamp text, not a parsed date.
     */
    public final String getUpdatedAt() {
        return StringDefaults.orEmpty(this.updatedAt);
    }

    public final String getUrl() {
        // The url goes through orEmptyUrl, whereas Person and Seyu use orEmpty for theirs.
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
