/*
 * Maps a paged manga list response from JSON: the "response" array becomes the manga list and
 * "pageNavParams" becomes the paging data. Both getters build a fresh empty object when their
 * field is null, so neither returns null.
 */
package com.welvovio.api.desu.model.list;

import com.welvovio.api.desu.model.details.DesuManga;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Object representation of manga list
 */
public final class DesuMangaList {

    @SerializedName("response")
    private List<DesuManga> mangaList;
    @SerializedName("pageNavParams")
    private PageNavigationParams pageNavigationParams;

    public final List<DesuManga> getMangaList() {
        List<DesuManga> list = this.mangaList;
        // The fallback list is new on each call, so items added to it are not stored. Use
        // setMangaList to keep a list.
        return list == null ? new ArrayList<>() : list;
    }

    public final void setMangaList(List<DesuManga> mangaList) {
        this.mangaList = mangaList;
    }

    public final PageNavigationParams getPageNavigationParams() {
        PageNavigationParams params = this.pageNavigationParams;
        return params == null ? new PageNavigationParams() : params;
    }

    public final void setPageNavigationParams(PageNavigationParams pageNavigationParams) {
        this.pageNavigationParams = pageNavigationParams;
    }
}
