/*
 * Keeps one string per external site for a single record, filled by Gson from short JSON keys such
 * as "al" or "mal". getIdByType returns the stored id for a MDexLinkType, and getUrlForType builds
 * a full link either by prepending that type's getUrlPrefix() to the stored id or by returning the
 * stored value as it is. Both methods read through the getters, which pass each field through
 * StringDefaults.orEmpty, so they inherit whatever that helper yields for an unset field.
 */
package com.welvovio.api.mangadex.model.metadata;

import com.google.gson.annotations.SerializedName;

import defpackage.MDexLinkType;
import kotlin.jvm.internal.Intrinsics;
import defpackage.StringDefaults;

import java.io.Serializable;

import kotlin.NoWhenBranchMatchedException;

public final class Links implements Serializable {

    /**
     * Each annotation maps a short JSON key onto a longer field name, so renaming a field is
     * harmless, but changing a key string stops that site's value from being decoded.
     */
    @SerializedName("al")
    private String aniList;
    @SerializedName("ap")
    private String animePlanet;
    @SerializedName("bw")
    private String bookWalker;
    @SerializedName("mu")
    private String mangaUpdates;
    @SerializedName("nu")
    private String novelUpdates;
    @SerializedName("kt")
    private String kitsu;
    @SerializedName("amz")
    private String amazon;
    @SerializedName("ebj")
    private String eBookJapan;
    @SerializedName("mal")
    private String myAnimeList;
    @SerializedName("cdj")
    private String cdJapan;
    @SerializedName("engtl")
    private String officialEnglish;
    /**
     * Has no annotation, so it is read from the key "raw" under Gson's default naming policy.
     */
    private String raw;

    public final String getAmazon() {
        return StringDefaults.orEmpty(amazon);
    }

    public final String getAniList() {
        return StringDefaults.orEmpty(aniList);
    }

    public final String getAnimePlanet() {
        return StringDefaults.orEmpty(animePlanet);
    }

    public final String getBookWalker() {
        return StringDefaults.orEmpty(bookWalker);
    }

    public final String getCdJapan() {
        return StringDefaults.orEmpty(cdJapan);
    }

    public final String getEBookJapan() {
        return StringDefaults.orEmpty(eBookJapan);
    }

    /**
     * Only eight constants have a case; AMAZON, EBOOKJAPAN, CDJAPAN, RAW, OFFICIAL_ENGLISH and any
     * other constant fall to the default and yield null rather than an orEmpty result.
     */
    public final String getIdByType(MDexLinkType mDexLinkType) {
        Intrinsics.checkNotNullParameter(mDexLinkType, "mDexLinkType");

        switch (mDexLinkType) {
            case ANILIST:
                return getAniList();
            case ANIMEPLANET:
                return getAnimePlanet();
            case BOOKWALKER:
                return getBookWalker();
            case MANGAUPDATES:
                return getMangaUpdates();
            case NOVELUPDATES:
                return getNovelUpdates();
            case KITSU:
                return getKitsu();
            case MYANIMELIST:
            // SHIKIMORI has no field of its own and reuses the myAnimeList value, both here and in
            // getUrlForType, where it is given the SHIKIMORI prefix instead of the MYANIMELIST
            // one.
            case SHIKIMORI:
                return getMyAnimeList();
            default:
                return null;
        }
    }

    public final String getKitsu() {
        return StringDefaults.orEmpty(kitsu);
    }

    public final String getMangaUpdates() {
        return StringDefaults.orEmpty(mangaUpdates);
    }

    public final String getMyAnimeList() {
        return StringDefaults.orEmpty(myAnimeList);
    }

    public final String getNovelUpdates() {
        return StringDefaults.orEmpty(novelUpdates);
    }

    public final String getOfficialEnglish() {
        return StringDefaults.orEmpty(officialEnglish);
    }

    public final String getRaw() {
        return StringDefaults.orEmpty(raw);
    }

    /**
     * Unlike getIdByType, this names thirteen constants and throws NoWhenBranchMatchedException
     * for any other, so a constant added to MDexLinkType needs a case here. For AMAZON,
     * EBOOKJAPAN, CDJAPAN, RAW and OFFICIAL_ENGLISH, the stored value is returned with no prefix,
     * so those fields must already hold complete links.
     */
    public final String getUrlForType(MDexLinkType mDexLinkType) {
        Intrinsics.checkNotNullParameter(mDexLinkType, "mDexLinkType");
        String url;
        switch (mDexLinkType) {
            case ANILIST:
                url = MDexLinkType.ANILIST.getUrlPrefix() + getAniList();
                break;
            case ANIMEPLANET:
                url = MDexLinkType.ANIMEPLANET.getUrlPrefix() + getAnimePlanet();
                break;
            case BOOKWALKER:
                url = MDexLinkType.BOOKWALKER.getUrlPrefix() + getBookWalker();
                break;
            case MANGAUPDATES:
                url = MDexLinkType.MANGAUPDATES.getUrlPrefix() + getMangaUpdates();
                break;
            case NOVELUPDATES:
                url = MDexLinkType.NOVELUPDATES.getUrlPrefix() + getNovelUpdates();
                break;
            case KITSU:
                // Numeric Kitsu ids use the main prefix, slugs fall back to the alternative one
                try {
                    String prefix = MDexLinkType.KITSU.getUrlPrefix();
                    String kitsuId = getKitsu();
                    // Integer.parseInt normalises the id before it is appended: "0042" becomes
                    // "42" and "+7" becomes "7". Text that is not a decimal int, including values
                    // beyond Integer.MAX_VALUE such as "3000000000", throws and lands in the catch
                    // below.
                    url = prefix + (kitsuId != null ? Integer.valueOf(Integer.parseInt(kitsuId)) : null);
                } catch (NumberFormatException nfe) {
                    // The alternative prefix receives the id exactly as stored, without any
                    // parsing.
                    url = MDexLinkType.KITSU.getAltUrlPrefix() + getKitsu();
                }
                break;
            case AMAZON:
                url = getAmazon();
                break;
            case EBOOKJAPAN:
                url = getEBookJapan();
                break;
            case MYANIMELIST:
                url = MDexLinkType.MYANIMELIST.getUrlPrefix() + getMyAnimeList();
                break;
            case SHIKIMORI:
                url = MDexLinkType.SHIKIMORI.getUrlPrefix() + getMyAnimeList();
                break;
            case CDJAPAN:
                url = getCdJapan();
                break;
            case RAW:
                url = getRaw();
                break;
            case OFFICIAL_ENGLISH:
                url = getOfficialEnglish();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return url;
    }

    /**
     * Setters store their argument unchanged and validate nothing; a Kitsu id is only parsed when
     * getUrlForType reads it, so a malformed value is accepted here and handled there.
     */
    public final void setAmazon(String str) {
        this.amazon = str;
    }

    public final void setAniList(String str) {
        this.aniList = str;
    }

    public final void setAnimePlanet(String str) {
        this.animePlanet = str;
    }

    public final void setBookWalker(String str) {
        this.bookWalker = str;
    }

    public final void setCdJapan(String str) {
        this.cdJapan = str;
    }

    public final void setEBookJapan(String str) {
        this.eBookJapan = str;
    }

    public final void setKitsu(String str) {
        this.kitsu = str;
    }

    public final void setMangaUpdates(String str) {
        this.mangaUpdates = str;
    }

    public final void setMyAnimeList(String str) {
        this.myAnimeList = str;
    }

    public final void setNovelUpdates(String str) {
        this.novelUpdates = str;
    }

    public final void setOfficialEnglish(String str) {
        this.officialEnglish = str;
    }

    public final void setRaw(String str) {
        this.raw = str;
    }
}
