/*
 * Holds one title as Gson binds it from JSON, where @SerializedName maps snake_case keys onto the
 * fields and the type field is read through TypeAdapter. The list getters, getImg,
 * getStartReading, getStatus and getType never return null. When their field is null they hand
 * back a fresh empty ArrayList or default instance, which is not stored. String getters route
 * through StringDefaults.orEmpty, except getDir. getUrl combines dir, the branch list and the
 * template from ApiUrls, so dir must be set, by JSON or setDir, before getUrl is called.
 */
package com.welvovio.api.remanga.model.manga;

import com.welvovio.api.remanga.adapter.TypeAdapter;
import com.welvovio.api.remanga.model.chapter.Branch;
import com.welvovio.api.remanga.model.data.Image;
import com.welvovio.api.remanga.model.info.Category;
import com.welvovio.api.remanga.model.info.Genre;
import com.welvovio.api.remanga.model.info.Publisher;
import com.welvovio.api.remanga.model.info.StartReading;
import com.welvovio.api.remanga.model.info.Status;
import com.welvovio.api.remanga.model.info.Type;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import defpackage.AgeRating;
import defpackage.ApiUrls;
import defpackage.ListUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import defpackage.StringDefaults;

import java.util.ArrayList;
import java.util.List;

public final class MangaContent {
    private int id;
    /**
     * getDir returns this as it is, null included.
     */
    private String dir;
    private String description;
    @SerializedName("age_limit")
    private AgeRating ageLimit = AgeRating.ALL;
    @SerializedName("another_name")
    private String anotherName;
    /**
     * Each branch's id becomes one branch_id entry in getUrl, in list order.
     */
    private List<Branch> branches;
    @SerializedName("avg_rating")
    private String avgRating;
    @SerializedName("bookmark_type")
    private String bookmarkType;
    private List<Category> categories;
    @SerializedName("count_rating")
    private int countRating;
    @SerializedName("en_name")
    private String enName;
    private List<Genre> genres;
    private Image img;
    @SerializedName("issue_year")
    private int issueYear;
    @SerializedName("newlate_id")
    private String newlateId;
    @SerializedName("newlate_title")
    private String newlateTitle;
    private List<Publisher> publishers;
    @SerializedName("rus_name")
    private String rusName;
    @SerializedName("start_reading")
    private StartReading startReading;
    private Status status;
    // Filled from either "count_chapters" or "total_chapters"
    @SerializedName(value = "count_chapters", alternate = "total_chapters")
    private int totalChapters;
    @SerializedName("total_views")
    private int totalViews;
    /**
     * Gson reads and writes this field through TypeAdapter instead of binding the Type class
     * reflectively.
     */
    @JsonAdapter(TypeAdapter.class)
    private Type type;

    public final void setImg(Image img) {
        this.img = img;
    }

    public final String getAnotherName() {
        return StringDefaults.orEmpty(this.anotherName);
    }


    /**
     * Returns the stored list itself, so changes made to it show on this object. When the field is
     * null, every call returns a new empty ArrayList, and adding to that list changes nothing
     * here.
     */
    public final List<Branch> getBranches() {
        List branches = this.branches;
        return branches != null ? branches : (List) (new ArrayList());
    }


    public final String getAvgRating() {
        return StringDefaults.orEmpty(this.avgRating);
    }


    public final String getBookmarkType() {
        return StringDefaults.orEmpty(this.bookmarkType);
    }


    /**
     * Same null fallback and sharing behaviour as getBranches.
     */
    public final List<Category> getCategories() {
        List categories = this.categories;
        return categories != null ? categories : (List) (new ArrayList());
    }


    public final int getCountRating() {
        return this.countRating;
    }


    public final String getDescription() {
        return StringDefaults.orEmpty(this.description);
    }


    /**
     * Unlike the other string getters this skips StringDefaults.orEmpty, so it returns null while
     * dir is unset.
     */
    public final String getDir() {
        return this.dir;
    }


    public final int getId() {
        return this.id;
    }


    public final int getIssueYear() {
        return this.issueYear;
    }


    public final int getTotalChapters() {
        return this.totalChapters;
    }


    public final int getTotalViews() {
        return this.totalViews;
    }

    /* Builds the title URL from the template, the dir and all branch ids */
    public final String getUrl() {
        // Collects one "branch_id=<id>" entry per branch. getBranches turns a null field into an
        // empty list, so a title without branches produces no entries.
        ArrayList list = new ArrayList();

        for (Branch branch : getBranches()) {
            list.add("branch_id=" + branch.getId());
        }
        String template = ApiUrls.getUrlTemplate();
        String dir = this.dir;
        // dir must be set before the URL is built; a null dir goes to
        // Intrinsics.throwUninitializedPropertyAccessException.
        if (dir == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dir");
        }
        // Substitutes "{dir}" first and then "{branch}" with the entries joined by "&". Both
        // replacements ignore case and replace every occurrence. Because dir goes in first, a dir
        // that itself contains "{branch}" would also receive the branch entries. Example: dir
        // "abc" with branch ids 12 and 34 puts "abc" where "{dir}" stood and
        // "branch_id=12&branch_id=34" where "{branch}" stood.
        return StringsKt.replace(StringsKt.replace(template, "{dir}", dir, true), "{branch}", ListUtils.joinToString(list, "&", null, null, 0, null, null, 62, null), true);
    }

    public final String getEnName() {
        return StringDefaults.orEmpty(this.enName);
    }


    public final List<Genre> getGenres() {
        List genres = this.genres;
        return genres != null ? genres : (List) (new ArrayList());
    }


    /**
     * When img is null, each call gives a new Image whose URL getters append
     * StringDefaults.orEmpty of its null fields to the base URL.
     */
    public final Image getImg() {
        Image img = this.img;
        return img != null ? img : new Image();
    }


    public final String getNewlateId() {
        return StringDefaults.orEmpty(this.newlateId);
    }


    public final String getNewlateTitle() {
        return StringDefaults.orEmpty(this.newlateTitle);
    }


    public final List<Publisher> getPublishers() {
        List publishers = this.publishers;
        return publishers != null ? publishers : (List) (new ArrayList());
    }


    public final String getRusName() {
        return StringDefaults.orEmpty(this.rusName);
    }


    /**
     * A new default instance is created on each call while the field is null and is never stored
     * back; getStatus and getType do the same.
     */
    public final StartReading getStartReading() {
        StartReading startReading = this.startReading;
        return startReading != null ? startReading : new StartReading();
    }


    public final Status getStatus() {
        Status status = this.status;
        return status != null ? status : new Status();
    }


    public final Type getType() {
        Type type = this.type;
        return type != null ? type : new Type();
    }

    /**
     * Returns the field directly: AgeRating.ALL unless the JSON or setAgeLimit replaced it.
     */
    public final AgeRating getAgeLimit() {
        return ageLimit;
    }

    /**
     * This setter passes ageLimit through Intrinsics.checkNotNullParameter before storing it,
     * while the other setters accept null.
     */
    public final void setAgeLimit(AgeRating ageLimit) {
        Intrinsics.checkNotNullParameter(ageLimit, "<set-?>");
        this.ageLimit = ageLimit;
    }

    public final void setAnotherName(String another_name) {
        this.anotherName = another_name;
    }

    public final void setAvgRating(String rating) {
        this.avgRating = rating;
    }

    public final void setBookmarkType(String bookmark_type) {
        this.bookmarkType = bookmark_type;
    }

    /**
     * The list passed here is what getUrl iterates on its next call.
     */
    public final void setBranches(List<Branch> branches) {
        this.branches = branches;
    }

    public final void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public final void setCountRating(int count_rating) {
        this.countRating = count_rating;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setDir(String dir) {
        this.dir = dir;
    }

    public final void setEnName(String en_name) {
        this.enName = en_name;
    }

    public final void setGenres(List<Genre> genres) {
        this.genres = genres;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setIssueYear(int issue_year) {
        this.issueYear = issue_year;
    }

    public final void setNewlateId(String newlate_id) {
        this.newlateId = newlate_id;
    }

    public final void setNewlateTitle(String newlate_title) {
        this.newlateTitle = newlate_title;
    }

    public final void setPublishers(List<Publisher> publishers) {
        this.publishers = publishers;
    }

    public final void setRusName(String rus_name) {
        this.rusName = rus_name;
    }

    public final void setStartReading(StartReading startReading) {
        this.startReading = startReading;
    }

    public final void setStatus(Status status) {
        this.status = status;
    }

    public final void setTotalChapters(int total_chapters) {
        this.totalChapters = total_chapters;
    }

    public final void setTotalViews(int total_views) {
        this.totalViews = total_views;
    }

    public final void setType(Type type) {
        this.type = type;
    }
}
