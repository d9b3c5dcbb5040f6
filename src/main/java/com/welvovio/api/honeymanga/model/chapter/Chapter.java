/*
 * Describes one chapter and derives its addresses from the stored ids. Numeric fields default to
 * 0. getChapterUrl fills the CdnConfig chapter template with the chapter and manga ids.
 * getPageUrls prefixes CdnConfig.imageBaseUrl() to each resourceIds value, so those fields should
 * be set before either method is called. getPageUrls reads through getResourceIds, which is why an
 * unset map yields an empty page list rather than an exception.
 */
package com.welvovio.api.honeymanga.model.chapter;

import com.google.gson.internal.LinkedTreeMap;

import defpackage.CdnConfig;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import defpackage.StringDefaults;
import defpackage.StringReplacer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * Setters accept null. String getters pass their field through StringDefaults.orEmpty, and
 * getResourceIds substitutes an empty map.
 */
public final class Chapter implements Serializable {
    private int chapterNum;
    private String chapterResourcesId;
    private String id;
    private String lastUpdated;
    private String mangaId;
    private String next;
    private String prev;
    /**
     * getPageUrls appends each value to CdnConfig.imageBaseUrl(); the keys are not used when
     * building page URLs.
     */
    private Map<String, String> resourceIds;
    private int subChapterNum;
    private String title;
    private int volume;

    public Chapter() {
    }

    public final int getChapterNum() {
        return this.chapterNum;
    }

    public final String getChapterResourcesId() {
        return StringDefaults.orEmpty(this.chapterResourcesId);
    }

    /**
     * Passes CdnConfig.chapterUrlTemplate() through StringReplacer twice, first with the token
     * {ch_id} and this chapter's id, then with the token {id} and the manga id.
     */
    public final String getChapterUrl() {
        return StringReplacer.replace(StringReplacer.replace(CdnConfig.chapterUrlTemplate(), "{ch_id}", String.valueOf(getId()), false, 4, (Object) null), "{id}", String.valueOf(getMangaId()), false, 4, (Object) null);
    }

    public final String getId() {
        return StringDefaults.orEmpty(this.id);
    }

    public final String getLastUpdated() {
        return StringDefaults.orEmpty(this.lastUpdated);
    }

    public final String getMangaId() {
        return StringDefaults.orEmpty(this.mangaId);
    }

    public final String getNext() {
        return StringDefaults.orEmpty(this.next);
    }

    /**
     * Builds one URL per map entry, in the map's iteration order, by prefixing
     * CdnConfig.imageBaseUrl() to the entry's value. For example, with entries {1=a.jpg, 2=b.jpg}
     * the result is [base + "a.jpg", base + "b.jpg"]. The result list is presized to the entry
     * count.
     */
    public final List<String> getPageUrls() {
        Map resourceIds = getResourceIds();
        ArrayList pageUrls;
        if (resourceIds != null) {
            // MapsKt.toList turns each entry into a Pair, so pair.getSecond() below is the map
            // value.
            List pairs = MapsKt.toList(resourceIds);
            if (pairs != null) {
                Iterable pairIterable = (Iterable) pairs;
                pageUrls = new ArrayList(CollectionsKt.collectionSizeOrDefault(pairIterable, 10));
                Iterator iterator = pairIterable.iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }

                    Pair pair = (Pair) iterator.next();
                    pageUrls.add(CdnConfig.imageBaseUrl() + (String) pair.getSecond());
                }

                return pageUrls;
            }
        }

        pageUrls = new ArrayList();
        return pageUrls;
    }

    public final String getPrev() {
        return StringDefaults.orEmpty(this.prev);
    }

    /**
     * A null map is replaced by a new empty LinkedTreeMap on each call, and that map is not
     * stored. Entries put into the returned map are therefore lost while the field stays null.
     */
    public final Map<String, String> getResourceIds() {
        Map resourceIds = this.resourceIds;
        if (resourceIds == null) {
            resourceIds = new LinkedTreeMap();
        }

        return resourceIds;
    }

    public final int getSubChapterNum() {
        return this.subChapterNum;
    }

    public final String getTitle() {
        return StringDefaults.orEmpty(this.title);
    }

    public final int getVolume() {
        return this.volume;
    }

    public final void setChapterNum(int chapterNum) {
        this.chapterNum = chapterNum;
    }

    public final void setChapterResourcesId(String chapterResourcesId) {
        this.chapterResourcesId = chapterResourcesId;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public final void setMangaId(String mangaId) {
        this.mangaId = mangaId;
    }

    public final void setNext(String next) {
        this.next = next;
    }

    public final void setPrev(String prev) {
        this.prev = prev;
    }

    /**
     * Accepts null; getResourceIds and getPageUrls then behave as if the map were empty.
     */
    public final void setResourceIds(Map<String, String> resourceIds) {
        this.resourceIds = resourceIds;
    }

    public final void setSubChapterNum(int subChapterNum) {
        this.subChapterNum = subChapterNum;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setVolume(int volume) {
        this.volume = volume;
    }
}
