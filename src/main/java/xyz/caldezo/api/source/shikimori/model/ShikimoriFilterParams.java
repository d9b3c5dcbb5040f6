/*
 * Holds the filter settings for a title search: a target type and sort order, single-value fields
 * such as search text, score and franchise, and multi-value lists such as kinds, statuses, genres
 * and studios. A caller builds it with one of three constructors, then refines it with setters or
 * with the add methods, which create each list on first use and append to it. Getters return the
 * fields as stored, so any field never set comes back null. clear and clearConstants empty lists
 * in place and leave the single-value fields untouched.
 */
package xyz.caldezo.api.source.shikimori.model;

import defpackage.ReleaseStatus;
import defpackage.Duration;
import xyz.caldezo.api.source.shikimori.enums.TargetType;
import kotlin.jvm.internal.Intrinsics;
import defpackage.TitleKind;
import xyz.caldezo.api.source.shikimori.enums.UserListType;
import defpackage.OrderType;
import defpackage.Rating;
import defpackage.Season;

import java.util.ArrayList;
import java.util.List;

public final class ShikimoriFilterParams {

    /**
     * Censorship flag
     */
    private Boolean censored;

    /**
     * The duration of each episode
     */
    private List<Duration> duration;

    /**
     * Keyword to search for
     */
    private String search;

    /**
     * List of formats
     */
    private List<TitleKind> kind;

    /**
     * Rating
     */
    private List<Rating> rating;

    /**
     * Values genres
     */
    private List<String> genre;

    /**
     * Срок выхода сезона
     */
    private List<Season> season;

    /**
     * Boxed so that null can mean no score is set; the default and short constructors leave it
     * null, and the full constructor accepts null here because it does not check it.
     */
    private Integer score;

    /**
     * Сортировка
     */
    private OrderType orderType;

    /**
     * Studio Id
     */
    private List<String> studio;

    /**
     * Статус
     */
    private List<ReleaseStatus> status;

    /**
     * Every constructor assigns this, and the two with parameters reject null, but setTargetType
     * stores whatever it is given, including null.
     */
    private TargetType targetType;

    private List<String> publisher;

    private List<String> licensor;

    private String franchise;

    private UserListType mylist;

    /**
     * ids and excludeids are single strings, not lists, so no add method or clear call touches
     * them.
     */
    private String ids;

    private String excludeids;

    /**
     * targetType and orderType must be non-null, but statusList is stored as given, so it may be
     * null, and the caller's list itself becomes the status field.
     */
    public ShikimoriFilterParams(TargetType targetType, OrderType orderType, List<ReleaseStatus> statusList) {
        Intrinsics.checkNotNull(targetType, "targetType");
        Intrinsics.checkNotNull(orderType, "orderType");
        this.targetType = targetType;
        this.orderType = orderType;
        // Since status is the caller's list, a later addStatus or clear changes that same list,
        // and both need it to be mutable.
        this.status = statusList;
        // Censorship starts on here and in the no-argument constructor; only the full constructor
        // or setCensored can set it to false or null.
        this.censored = true;
    }

    /**
     * orderType, status and every other field stay null, so code reading through the getters must
     * handle null.
     */
    public ShikimoriFilterParams() {
        this.targetType = TargetType.ANIME;
        this.censored = true;
    }

    /**
     * Every reference argument except score and censored is checked, and a null one throws, so
     * callers pass an empty string or empty list to mean nothing is set.
     */
    public ShikimoriFilterParams(TargetType targetType, OrderType orderType, String search, List<TitleKind> kind, List<ReleaseStatus> status, List<Season> season, Integer score, List<Duration> duration, List<Rating> rating, Boolean censored, List<String> genre, List<String> studio, List<String> publisher, List<String> licensor, String franchise, UserListType mylist, String ids, String excludeids) {
        Intrinsics.checkNotNull(targetType, "targetType");
        Intrinsics.checkNotNull(orderType, "orderType");
        Intrinsics.checkNotNull(search, "search");
        Intrinsics.checkNotNull(kind, "kind");
        Intrinsics.checkNotNull(status, "status");
        Intrinsics.checkNotNull(season, "season");
        Intrinsics.checkNotNull(duration, "duration");
        Intrinsics.checkNotNull(rating, "rating");
        Intrinsics.checkNotNull(genre, "genre");
        Intrinsics.checkNotNull(studio, "studio");
        Intrinsics.checkNotNull(publisher, "publisher");
        Intrinsics.checkNotNull(licensor, "licensor");
        Intrinsics.checkNotNull(franchise, "franchise");
        Intrinsics.checkNotNull(mylist, "mylist");
        Intrinsics.checkNotNull(ids, "ids");
        Intrinsics.checkNotNull(excludeids, "excludeids");
        this.targetType = targetType;
        this.orderType = orderType;
        this.search = search;
        this.kind = kind;
        this.status = status;
        this.season = season;
        this.score = score;
        this.duration = duration;
        this.rating = rating;
        // Assigned as passed, so a null censored leaves the flag unset, unlike the other two
        // constructors.
        this.censored = censored;
        this.genre = genre;
        this.studio = studio;
        this.publisher = publisher;
        this.licensor = licensor;
        this.franchise = franchise;
        this.mylist = mylist;
        this.ids = ids;
        this.excludeids = excludeids;
    }

    /**
     * Unlike Manga's getters, these apply no empty defaults; lists are returned by reference, so
     * edits through them change this object's filter.
     */
    public final Boolean getCensored() {
        return this.censored;
    }

    public final List<Duration> getDuration() {
        return this.duration;
    }

    public final String getExcludeids() {
        return this.excludeids;
    }

    public final String getFranchise() {
        return this.franchise;
    }

    public final List<String> getGenre() {
        return this.genre;
    }

    public final String getIds() {
        return this.ids;
    }

    public final List<TitleKind> getKind() {
        return this.kind;
    }

    public final List<String> getLicensor() {
        return this.licensor;
    }

    public final UserListType getMylist() {
        return this.mylist;
    }

    public final OrderType getOrderType() {
        return this.orderType;
    }

    public final List<String> getPublisher() {
        return this.publisher;
    }

    public final List<Rating> getRating() {
        return this.rating;
    }

    public final Integer getScore() {
        return this.score;
    }

    public final String getSearch() {
        return this.search;
    }

    public final List<Season> getSeason() {
        return this.season;
    }

    public final List<ReleaseStatus> getStatus() {
        return this.status;
    }

    public final List<String> getStudio() {
        return this.studio;
    }

    public final TargetType getTargetType() {
        return this.targetType;
    }

    /**
     * No setter checks for null, so any field, targetType and orderType included, can be set to
     * null here.
     */
    public final void setCensored(Boolean censored) {
        this.censored = censored;
    }

    public final void setDuration(List<Duration> duration) {
        this.duration = duration;
    }

    public final void setExcludeids(String excludeids) {
        this.excludeids = excludeids;
    }

    public final void setFranchise(String franchise) {
        this.franchise = franchise;
    }

    public final void setGenre(List<String> genre) {
        this.genre = genre;
    }

    public final void setIds(String ids) {
        this.ids = ids;
    }

    public final void setKind(List<TitleKind> kind) {
        this.kind = kind;
    }

    public final void setLicensor(List<String> licensor) {
        this.licensor = licensor;
    }

    public final void setMylist(UserListType mylist) {
        this.mylist = mylist;
    }

    public final void setOrderType(OrderType orderType) {
        this.orderType = orderType;
    }

    public final void setPublisher(List<String> publisher) {
        this.publisher = publisher;
    }

    public final void setRating(List<Rating> rating) {
        this.rating = rating;
    }

    public final void setScore(Integer score) {
        this.score = score;
    }

    public final void setSearch(String search) {
        this.search = search;
    }

    public final void setSeason(List<Season> season) {
        this.season = season;
    }

    public final void setStatus(List<ReleaseStatus> status) {
        this.status = status;
    }

    public final void setStudio(List<String> studio) {
        this.studio = studio;
    }

    public final void setTargetType(TargetType targetType) {
        this.targetType = targetType;
    }

    /**
     * Очищает "множественные" параметры
     */
    public final void clear() {
        // Each list is emptied in place rather than replaced, so a list passed in through a
        // constructor or setter is emptied for its owner too; a null list is skipped, and an
        // immutable list makes clear throw UnsupportedOperationException.
        if (this.status != null) {
            this.status.clear();
        }
        if (this.kind != null) {
            this.kind.clear();
        }
        if (this.genre != null) {
            this.genre.clear();
        }
        if (this.studio != null) {
            this.studio.clear();
        }
        if (this.publisher != null) {
            this.publisher.clear();
        }
        if (this.licensor != null) {
            this.licensor.clear();
        }
        if (this.season != null) {
            this.season.clear();
        }
        if (this.duration != null) {
            this.duration.clear();
        }
        if (this.rating != null) {
            this.rating.clear();
        }
    }

    /**
     * Очищает список констант
     */
    public final void clearConstants() {
        // Only genre and studio are emptied; for example, after addGenre and addKind, calling this
        // leaves kind still holding its one entry.
        if (this.genre != null) {
            this.genre.clear();
        }
        if (this.studio != null) {
            this.studio.clear();
        }
    }

    /*
    Метод добавляет в список продолжительность эпизода
    @param dur - продолжительность
     */
    public final void addDuration(Duration dur) {
        Intrinsics.checkNotNull(dur, "duration");
        // The list is created on first add, so a filter built with the default constructor gets a
        // fresh ArrayList here.
        if (duration == null) {
            duration = new ArrayList<Duration>();
        }

        // Duplicates are not checked: adding the same duration twice leaves two equal entries.
        duration.add(dur);
    }


    /*
    Метод добавляет в список жанров ещё 1 тэг
    @param genreName - тэг
     */
    public final void addGenre(String genreName) {
        Intrinsics.checkNotNull(genreName, "genre");
        if (genre == null) {
            this.genre = new ArrayList<String>();
        }
        this.genre.add(genreName);
    }

    /*
    Метод добавляет в список вариант выхода
    @param kind - вариант выхода
     */
    public final void addKind(TitleKind kind) {
        Intrinsics.checkNotNull(kind, "kind");
        if (this.kind == null) {
            this.kind = new ArrayList<TitleKind>();
        }
        this.kind.add(kind);
    }

    /*
    Метод добавляет в список лицензию
    @param licensor - лицензия
     */
    public final void addLicensor(String licensor) {
        Intrinsics.checkNotNull(licensor, "licensor");
        if (this.licensor == null) {
            this.licensor = new ArrayList<String>();
        }
        this.licensor.add(licensor);
    }

    /*
    Метод добавляет в список паблишера
    @param publisher - паблишер
     */
    public final void addPublisher(String publisher) {
        Intrinsics.checkNotNull(publisher, "publisher");
        if (this.publisher == null) {
            this.publisher = new ArrayList<String>();
        }
        this.publisher.add(publisher);
    }

    /*
    Метод добавляет в список рейтинг
    @param rating - рейтинг
     */
    public final void addRating(Rating rating) {
        Intrinsics.checkNotNull(rating, "rating");
        if (this.rating == null) {
            this.rating = new ArrayList<Rating>();
        }
        this.rating.add(rating);
    }

    /*
    Метод добавляет в список сезон
    @param season - сезон
     */
    public final void addSeason(Season season) {
        Intrinsics.checkNotNull(season, "season");
        if (this.season == null) {
            this.season = new ArrayList<Season>();
        }
        this.season.add(season);
    }

    /*
    Метод добавляет в список статус
    @param status - статус
     */
    public final void addStatus(ReleaseStatus status) {
        Intrinsics.checkNotNull(status, "status");
        if (this.status == null) {
            this.status = new ArrayList<ReleaseStatus>();
        }
        this.status.add(status);
    }

    /*
    Метод добавляет в список студии
    @param studio - студия
     */
    public final void addStudio(String studio) {
        Intrinsics.checkNotNull(studio, "studio");
        if (this.studio == null) {
            this.studio = new ArrayList<String>();
        }
        this.studio.add(studio);
    }
}
