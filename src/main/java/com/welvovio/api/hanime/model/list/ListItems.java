/*
 * Gson target for a list response. hits is read from either a hits or a hentai_videos key and
 * converted by ListHitsAdapter. getHits turns a missing array into an empty list that is not
 * stored.
 */
package com.welvovio.api.hanime.model.list;

import com.welvovio.api.hanime.adapter.ListHitsAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class ListItems {
    @SerializedName(
            alternate = {"hentai_videos"},
            value = "hits"
    )
    @JsonAdapter(
            ListHitsAdapter.class
    )
    private List<HentaiItem> hits;

    public final List<HentaiItem> getHits() {
        List<HentaiItem> hits = this.hits;
        List<HentaiItem> result;
        if (hits == null) {
            result = new ArrayList<>();
        } else {
            result = hits;
        }

        return result;
    }

    public final void setHits(List<HentaiItem> hits) {
        this.hits = hits;
    }
}
