/*
 * Request body for a list or search query, serialized by Gson with order_by, search_text and
 * tags_mode as its JSON keys. The constructor gives every reference field a non-null value, and
 * the reference setters reject null. A body built here and changed only through its setters
 * therefore never carries a null filter or sort field.
 */
package com.welvovio.api.hanime.model.list;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import defpackage.OrderBy;
import defpackage.Ordering;
import defpackage.TagsMode;

import java.util.ArrayList;
import java.util.List;

public final class ListBody {

    private List<String> blacklist;

    private List<String> brands;

    @SerializedName("order_by")
    private OrderBy orderBy;

    /**
     * The constructor does not set page, so it keeps the int default of 0 and the first request
     * asks for page 0 unless setPage is called.
     */
    private int page;

    private Ordering ordering;

    @SerializedName("search_text")
    private String searchText;

    private List<String> tags;

    @SerializedName("tags_mode")
    private TagsMode tagsMode;

    /**
     * Getters return the stored lists themselves, so adding a tag to getTags() changes the body
     * that will be sent.
     */
    public final List<String> getBlacklist() {
        return blacklist;
    }

    public final List<String> getBrands() {
        return brands;
    }

    public final OrderBy getOrderBy() {
        return orderBy;
    }

    public final Ordering getOrdering() {
        return ordering;
    }

    public final int getPage() {
        return page;
    }

    public final String getSearchText() {
        return searchText;
    }

    public final List<String> getTags() {
        return tags;
    }

    public final TagsMode getTagsMode() {
        return tagsMode;
    }

    /**
     * Each reference setter passes its argument through Intrinsics.checkNotNullParameter before storing
     * it.
     */
    public final void setBlacklist(List<String> blacklist) {
        Intrinsics.checkNotNullParameter(blacklist, "<set-?>");
        this.blacklist = blacklist;
    }

    public final void setBrands(List<String> brands) {
        Intrinsics.checkNotNullParameter(brands, "<set-?>");
        this.brands = brands;
    }

    public final void setOrderBy(OrderBy orderBy) {
        Intrinsics.checkNotNullParameter(orderBy, "<set-?>");
        this.orderBy = orderBy;
    }

    public final void setOrdering(Ordering ordering) {
        Intrinsics.checkNotNullParameter(ordering, "<set-?>");
        this.ordering = ordering;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final void setSearchText(String searchText) {
        Intrinsics.checkNotNullParameter(searchText, "<set-?>");
        this.searchText = searchText;
    }

    public final void setTags(List<String> tags) {
        Intrinsics.checkNotNullParameter(tags, "<set-?>");
        this.tags = tags;
    }

    public final void setTagsMode(TagsMode tagsMode) {
        Intrinsics.checkNotNullParameter(tagsMode, "<set-?>");
        this.tagsMode = tagsMode;
    }

    /**
     * Defaults: empty search text, empty tag, brand and blacklist lists, tags combined with
     * TagsMode.AND, and sorting by OrderBy.CREATED_AT_UNIX in Ordering.DESC.
     */
    public ListBody() {
        searchText = "";
        tags = new ArrayList<>();
        tagsMode = TagsMode.AND;
        brands = new ArrayList<>();
        blacklist = new ArrayList<>();
        orderBy = OrderBy.CREATED_AT_UNIX;
        ordering = Ordering.DESC;
    }
}
