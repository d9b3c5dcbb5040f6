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

/**
 * Query filter. Single-value fields stay null until set, and list fields are created on the first
 * add unless a constructor supplies them. Lists keep insertion order and accept duplicates.
 */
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
     * Nullable, and no constructor checks it.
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

    private TargetType targetType;

    private List<String> publisher;

    private List<String> licensor;

    private String franchise;

    private UserListType mylist;

    private String ids;

    private String excludeids;

    /**
     * Only targetType and orderType are checked. statusList may be null and is stored by
     * reference, so addStatus and clear change the caller's list.
     */
    public ShikimoriFilterParams(TargetType gk, OrderType ot, List<ReleaseStatus> statusList) {
        Intrinsics.checkNotNull(gk, "targetType");
        Intrinsics.checkNotNull(ot, "orderType");
        this.targetType = gk;
        this.orderType = ot;
        this.status = statusList;
        // Both short constructors start censored at true.
        this.censored = true;
    }

    /**
     * orderType stays null here, so callers that need an order must set it.
     */
    public ShikimoriFilterParams() {
        this.targetType = TargetType.ANIME;
        this.censored = true;
    }

    /**
     * Every reference except score and censored must be non-null. censored is taken as given, so
     * passing null drops the true default.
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
        // Lists are stored by reference, not copied. clear and the add methods mutate the caller's
        // lists, and an unmodifiable list makes them throw UnsupportedOperationException.
        this.targetType = targetType;
        this.orderType = orderType;
        this.search = search;
        this.kind = kind;
        this.status = status;
        this.season = season;
        this.score = score;
        this.duration = duration;
        this.rating = rating;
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
     * Setters accept null, unlike the constructors, so any field, including targetType, can be set
     * back to null after construction.
     */
    public final void setCensored(Boolean set) {
        this.censored = set;
    }

    public final void setDuration(List<Duration> set) {
        this.duration = set;
    }

    public final void setExcludeids(String set) {
        this.excludeids = set;
    }

    public final void setFranchise(String set) {
        this.franchise = set;
    }

    public final void setGenre(List<String> set) {
        this.genre = set;
    }

    public final void setIds(String set) {
        this.ids = set;
    }

    public final void setKind(List<TitleKind> set) {
        this.kind = set;
    }

    public final void setLicensor(List<String> set) {
        this.licensor = set;
    }

    public final void setMylist(UserListType set) {
        this.mylist = set;
    }

    public final void setOrderType(OrderType set) {
        this.orderType = set;
    }

    public final void setPublisher(List<String> set) {
        this.publisher = set;
    }

    public final void setRating(List<Rating> set) {
        this.rating = set;
    }

    public final void setScore(Integer set) {
        this.score = set;
    }

    public final void setSearch(String set) {
        this.search = set;
    }

    public final void setSeason(List<Season> set) {
        this.season = set;
    }

    public final void setStatus(List<ReleaseStatus> set) {
        this.status = set;
    }

    public final void setStudio(List<String> set) {
        this.studio = set;
    }

    public final void setTargetType(TargetType set) {
        this.targetType = set;
    }

    /**
     * Очищает "множественные" параметры
     */
    public final void clear() {
        // Empties the lists in place and keeps the list objects, so lists already handed out by
        // the getters become empty too. Null lists are skipped. Scalar fields such as search,
        // score, censored, franchise, mylist, ids, excludeids, targetType and orderType are left
        // untouched.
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
        // Only genre and studio are emptied; all other lists keep their contents.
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
        // Null is refused before the list is created, so a refused call leaves duration unchanged.
        Intrinsics.checkNotNull(dur, "duration");
        // The list is created on first use and reused afterwards, so values build up until clear
        // runs.
        if (duration == null) {
            duration = new ArrayList<Duration>();
        }

        duration.add(dur);
    }


    /*
    Метод добавляет в список жанров ещё 1 тэг
    @param genreName - тэг
     */
    public final void addGenre(String genreName) {
        // The add methods below follow the same pattern: null check, lazily created ArrayList,
        // append. Adding the same value twice stores it twice.
        Intrinsics.checkNotNull(genreName, "genre");
        if (genre == null) {
            ArrayList<String> arrayList = new ArrayList<String>();
            this.genre = arrayList;
        }
        if (this.genre == null) {
            Intrinsics.throwNpe();
        }
        List<String> list = this.genre;
        list.add(genreName);
    }

    /*
    Метод добавляет в список вариант выхода
    @param kind - вариант выхода
     */
    public final void addKind(TitleKind kind) {
        Intrinsics.checkNotNull(kind, "kind");
        if (this.kind == null) {
            ArrayList<TitleKind> arrayList = new ArrayList<TitleKind>();
            this.kind = arrayList;
        }
        if (this.kind == null) {
            Intrinsics.throwNpe();
        }
        List<TitleKind> list = this.kind;
        list.add(kind);
    }

    /*
    Метод добавляет в список лицензию
    @param licensor - лицензия
     */
    public final void addLicensor(String licensor) {
        Intrinsics.checkNotNull(licensor, "licensor");
        if (this.licensor == null) {
            ArrayList<String> arrayList = new ArrayList<String>();
            this.licensor = arrayList;
        }
        if (this.licensor == null) {
            Intrinsics.throwNpe();
        }
        List<String> list = this.licensor;
        list.add(licensor);
    }

    /*
    Метод добавляет в список паблишера
    @param publisher - паблишер
     */
    public final void addPublisher(String publisher) {
        Intrinsics.checkNotNull(publisher, "publisher");
        if (this.publisher == null) {
            ArrayList<String> arrayList = new ArrayList<String>();
            this.publisher = arrayList;
        }
        if (this.publisher == null) {
            Intrinsics.throwNpe();
        }
        List<String> list = this.publisher;
        list.add(publisher);
    }

    /*
    Метод добавляет в список рейтинг
    @param rating - рейтинг
     */
    public final void addRating(Rating rating) {
        Intrinsics.checkNotNull(rating, "rating");
        if (this.rating == null) {
            ArrayList<Rating> arrayList = new ArrayList<Rating>();
            this.rating = arrayList;
        }
        if (this.rating == null) {
            Intrinsics.throwNpe();
        }
        List<Rating> list = this.rating;
        list.add(rating);
    }

    /*
    Метод добавляет в список сезон
    @param season - сезон
     */
    public final void addSeason(Season season) {
        Intrinsics.checkNotNull(season, "season");
        if (this.season == null) {
            ArrayList<Season> arrayList = new ArrayList<Season>();
            this.season = arrayList;
        }
        if (this.season == null) {
            Intrinsics.throwNpe();
        }
        List<Season> list = this.season;
        list.add(season);
    }

    /*
    Метод добавляет в список статус
    @param status - статус
     */
    public final void addStatus(ReleaseStatus status) {
        Intrinsics.checkNotNull(status, "status");
        if (this.status == null) {
            ArrayList<ReleaseStatus> arrayList = new ArrayList<ReleaseStatus>();
            this.status = arrayList;
        }
        if (this.status == null) {
            Intrinsics.throwNpe();
        }
        List<ReleaseStatus> list = this.status;
        list.add(status);
    }

    /*
    Метод добавляет в список студии
    @param studio - студия
     */
    public final void addStudio(String studio) {
        Intrinsics.checkNotNull(studio, "studio");
        if (this.studio == null) {
            ArrayList<String> arrayList = new ArrayList<String>();
            this.studio = arrayList;
        }
        if (this.studio == null) {
            Intrinsics.throwNpe();
        }
        List<String> list = this.studio;
        list.add(studio);
    }
}
