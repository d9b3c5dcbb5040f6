/*
 * Maps one Desu title record from JSON through Gson, with snake_case keys renamed by
 * SerializedName. Nested parts are their own models: chapter data, pages, an image set, a user
 * list, and genre and translator lists that go through adapters accepting several JSON shapes.
 * Enum fields start at fixed defaults and their setters reject null, while every other object,
 * list and string getter substitutes a new empty value or passes through StringDefaults.orEmpty,
 * so callers can chain calls such as getChapters().getChapters() without null checks.
 */
package com.welvovio.api.desu.model.details;

import com.welvovio.api.desu.adapter.DesuGenresAdapter;
import com.welvovio.api.desu.adapter.DesuTranslatorsAdapter;
import com.welvovio.api.desu.model.Image;
import com.welvovio.api.desu.model.UserList;
import com.welvovio.api.desu.model.chapters.DesuChapters;
import com.welvovio.api.desu.model.pages.DesuPages;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import defpackage.AgeLimit;
import defpackage.TitleKind;
import defpackage.MangaStatus;
import kotlin.jvm.internal.Intrinsics;
import defpackage.StringDefaults;
import defpackage.TranslationStatus;

import java.util.ArrayList;
import java.util.List;

public final class DesuManga {
    /**
     * Gson builds this class through its implicit no-arg constructor, so when age_limit is absent
     * the field keeps AgeLimit.NO.
     */
    @SerializedName("age_limit")
    private AgeLimit ageLimit = AgeLimit.NO;
    /**
     * aired_on and released_on are ints here, not strings, and read 0 when missing.
     */
    @SerializedName("aired_on")
    private int airedOn;
    /**
     * anons, checked and ongoing are stored as raw ints, with no checks or conversions here.
     */
    private int anons;
    private DesuChapters chapters;
    private int checked;
    private String description;
    /**
     * DesuGenresAdapter lets this take an array of genre objects or one ", "-joined string; any
     * other JSON shape gives an empty list.
     */
    @JsonAdapter(DesuGenresAdapter.class)
    private List<DesuGenre> genres;
    private int id;
    private Image image;

    /**
     * Defaults to TitleKind.UNDEFINED, which getKind returns when the JSON has no kind key.
     */
    private TitleKind kind = TitleKind.UNDEFINED;

    /**
     * Both outside ids, myanimelist_id here and shikimori_id below, are strings, so Gson keeps
     * numeric JSON values as their text.
     */
    @SerializedName("myanimelist_id")
    private String myanimelistId;

    private String name;

    private int ongoing;

    private DesuPages pages;

    private String readid;

    private String reading;

    @SerializedName("released_on")
    private int releasedOn;

    private String russian;
    /**
     * score is a float and scoreUsers an int; no relation between them is enforced.
     */
    private float score;

    @SerializedName("score_users")
    private int scoreUsers;

    @SerializedName("shikimori_id")
    private String shikimoriId;

    /**
     * status and translationStatus, read from trans_status, both start at UNDEFINED and keep it
     * when their keys are absent.
     */
    private MangaStatus status = MangaStatus.UNDEFINED;

    @SerializedName("thread_id")
    private int threadId;

    @SerializedName("trans_status")
    private TranslationStatus translationStatus = TranslationStatus.UNDEFINED;

    /**
     * DesuTranslatorsAdapter keeps only array input; a string or object here gives an empty list.
     */
    @JsonAdapter(DesuTranslatorsAdapter.class)
    private List<DesuTranslator> translators;
    private int updated;
    private String url;

    /**
     * url_salt is stored apart from url, and this class never combines them.
     */
    @SerializedName("url_salt")
    private String urlSalt;

    /**
     * user_list maps to UserList with its count and update ints.
     */
    @SerializedName("user_list")
    private UserList userList;
    private int views;

    public final AgeLimit getAgeLimit() {
        return this.ageLimit;
    }

    public final int getAiredOn() {
        return this.airedOn;
    }

    public final int getAnons() {
        return this.anons;
    }

    public final DesuChapters getChapters() {
        DesuChapters desuChapters = this.chapters;
        // A missing chapters block yields a fresh DesuChapters on each call; since it is not
        // stored, changes made to it are lost.
        return desuChapters == null ? new DesuChapters() : desuChapters;
    }

    public final int getChecked() {
        return this.checked;
    }

    public final String getDescription() {
        return StringDefaults.orEmpty(this.description);
    }

    public final List<DesuGenre> getGenres() {
        List<DesuGenre> list = this.genres;
        // The stored list itself is returned, not a copy, so callers change the kept genres
        // directly; only the null fallback is thrown away.
        return list == null ? new ArrayList() : list;
    }

    public final int getId() {
        return this.id;
    }

    public final Image getImage() {
        Image image = this.image;
        return image == null ? new Image() : image;
    }

    public final TitleKind getKind() {
        return this.kind;
    }

    public final String getMyanimelistId() {
        return StringDefaults.orEmpty(this.myanimelistId);
    }

    public final String getName() {
        return StringDefaults.orEmpty(this.name);
    }

    public final int getOngoing() {
        return this.ongoing;
    }

    public final DesuPages getPages() {
        DesuPages desuPages = this.pages;
        // As with chapters, a null pages field gives a new DesuPages that is not kept.
        return desuPages == null ? new DesuPages() : desuPages;
    }

    public final String getReadid() {
        return StringDefaults.orEmpty(this.readid);
    }

    public final String getReading() {
        return StringDefaults.orEmpty(this.reading);
    }

    public final int getReleasedOn() {
        return this.releasedOn;
    }

    public final String getRussian() {
        return StringDefaults.orEmpty(this.russian);
    }

    public final float getScore() {
        return this.score;
    }

    public final int getScoreUsers() {
        return this.scoreUsers;
    }

    public final String getShikimoriId() {
        return StringDefaults.orEmpty(this.shikimoriId);
    }

    public final MangaStatus getStatus() {
        return this.status;
    }

    public final int getThreadId() {
        return this.threadId;
    }

    public final TranslationStatus getTranslationStatus() {
        return this.translationStatus;
    }

    public final List<DesuTranslator> getTranslators() {
        List<DesuTranslator> list = this.translators;
        return list == null ? new ArrayList() : list;
    }

    public final int getUpdated() {
        return this.updated;
    }

    public final String getUrl() {
        return StringDefaults.orEmpty(this.url);
    }

    public final String getUrlSalt() {
        return StringDefaults.orEmpty(this.urlSalt);
    }

    public final UserList getUserList() {
        UserList userList = this.userList;
        return userList == null ? new UserList() : userList;
    }

    public final int getViews() {
        return this.views;
    }

    public final void setAgeLimit(AgeLimit ageLimit) {
        // Intrinsics.checkNotNullParameter throws on null, so this setter never stores null;
        // setKind, setStatus and setTranslationStatus work the same way.
        Intrinsics.checkNotNullParameter(ageLimit, "<set-?>");
        this.ageLimit = ageLimit;
    }

    public final void setAiredOn(int airedOn) {
        this.airedOn = airedOn;
    }

    public final void setAnons(int anons) {
        this.anons = anons;
    }

    public final void setChapters(DesuChapters desuChapters) {
        this.chapters = desuChapters;
    }

    public final void setChecked(int checked) {
        this.checked = checked;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    /**
     * Stores the list as given, including null, which getGenres then turns into an empty list.
     */
    public final void setGenres(List<DesuGenre> list) {
        this.genres = list;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImage(Image image) {
        this.image = image;
    }

    public final void setKind(TitleKind mangaKind) {
        Intrinsics.checkNotNullParameter(mangaKind, "<set-?>");
        this.kind = mangaKind;
    }

    public final void setMyanimelistId(String myanimelistId) {
        this.myanimelistId = myanimelistId;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOngoing(int ongoing) {
        this.ongoing = ongoing;
    }

    public final void setPages(DesuPages desuPages) {
        this.pages = desuPages;
    }

    public final void setReadid(String readid) {
        this.readid = readid;
    }

    public final void setReading(String reading) {
        this.reading = reading;
    }

    public final void setReleasedOn(int releasedOn) {
        this.releasedOn = releasedOn;
    }

    public final void setRussian(String russian) {
        this.russian = russian;
    }

    public final void setScore(float score) {
        this.score = score;
    }

    public final void setScoreUsers(int scoreUsers) {
        this.scoreUsers = scoreUsers;
    }

    public final void setShikimoriId(String shikimoriId) {
        this.shikimoriId = shikimoriId;
    }

    public final void setStatus(MangaStatus mangaStatus) {
        Intrinsics.checkNotNullParameter(mangaStatus, "<set-?>");
        this.status = mangaStatus;
    }

    public final void setThreadId(int threadId) {
        this.threadId = threadId;
    }

    public final void setTranslationStatus(TranslationStatus translationStatus) {
        Intrinsics.checkNotNullParameter(translationStatus, "<set-?>");
        this.translationStatus = translationStatus;
    }

    /**
     * Like setGenres, this accepts null, and the adapter plays no part when the setter is called
     * directly.
     */
    public final void setTranslators(List<DesuTranslator> list) {
        this.translators = list;
    }

    public final void setUpdated(int updated) {
        this.updated = updated;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setUrlSalt(String urlSalt) {
        this.urlSalt = urlSalt;
    }

    /**
     * A null here makes getUserList return a new UserList with both counts 0.
     */
    public final void setUserList(UserList userList) {
        this.userList = userList;
    }

    public final void setViews(int views) {
        this.views = views;
    }
}
