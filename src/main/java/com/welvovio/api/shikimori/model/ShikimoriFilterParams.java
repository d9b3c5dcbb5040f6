/*
 * Collects the choices for a title query: target type, ordering, free-text and id strings, a
 * score, a censored flag, a user-list choice, and multi-value lists for kinds, statuses, seasons,
 * durations, ratings, genres, studios, publishers and licensors. Values come in through one of
 * three constructors, plain setters, or add methods that create a list on first use and then
 * append to it. Nothing is validated or copied. Getters return fields as stored, null included,
 * and a list passed in is held by reference. clear and clearConstants empty lists in place and
 * leave the scalar fields alone.
 */
package com.welvovio.api.shikimori.model;

import defpackage.Duration;
import defpackage.TitleKind;
import defpackage.MangaStatus2;
import defpackage.MyList;
import defpackage.OrderType;
import defpackage.Rating2;
import defpackage.Season;
import defpackage.TargetType;

import java.util.ArrayList;
import java.util.List;

public final class ShikimoriFilterParams {

    /**
     * Only the no-argument constructor supplies a default (ANIME); the other two constructors
     * store whatever they are given, null included.
     */
    private
    TargetType targetType;
    private OrderType orderType;
    private String search;
    private String franchise;
    private String ids;
    private String excludeids;
    //list
    private List<TitleKind> kind;
    //list
    private List<MangaStatus2> status;
    //list
    private List<Season> season;
    /**
     * This is a boxed Integer, which the two shorter constructors leave null.
     */
    private Integer score;
    //list
    private List<Duration> duration;
    //list
    private List<Rating2> rating;
    /**
     * This is a boxed Boolean. The two shorter constructors set it to true, but the full
     * constructor and setCensored can leave it null or false.
     */
    private Boolean censored;
    //list
    private List<String> genre,
            studio,
            publisher,
            licensor;

    private MyList mylist;

    /**
     * Keeps the caller's status list itself, so a later addStatus appends to that same list and
     * throws UnsupportedOperationException if the list is fixed-size, as with Arrays.asList or
     * List.of. Every other list, string and the score stay null.
     */
    public ShikimoriFilterParams(final TargetType targetType,
                                 final OrderType orderType,
                                 final List<MangaStatus2> status) {
        this.targetType = targetType;
        this.orderType = orderType;
        this.status = status;
        this.censored = true;
    }

    /**
     * Sets only targetType to ANIME and censored to true. Every list starts null until an add
     * method or a setter creates one.
     */
    public ShikimoriFilterParams() {
        this.targetType = TargetType.ANIME;
        this.censored = true;
    }

    /**
     * Assigns each argument straight to its field with no defaults, so a null censored stays null,
     * unlike in the other two constructors.
     */
    public ShikimoriFilterParams(final TargetType targetType,
                                 final OrderType orderType,
                                 final String search,
                                 final List<TitleKind> kind,
                                 final List<MangaStatus2> status,
                                 final List<Season> season,
                                 final Integer score,
                                 final List<Duration> duration,
                                 final List<Rating2> rating,
                                 final Boolean censored,
                                 final List<String> genre,
                                 final List<String> studio,
                                 final List<String> publisher,
                                 final List<String> licensor,
                                 final String franchise,
                                 final MyList mylist,
                                 final String ids,
                                 final String excludeids
    ) {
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

    final public TargetType getTargetType() {
        return targetType;
    }

    final public void setTargetType(final TargetType targetType) {
        this.targetType = targetType;
    }

    final public OrderType getOrderType() {
        return orderType;
    }

    final public void setOrderType(final OrderType orderType) {
        this.orderType = orderType;
    }

    /**
     * Unlike the string getters in Manga, the getters here make no StringDefaults call and hand
     * back null exactly as stored.
     */
    final public String getSearch() {
        return search;
    }

    final public void setSearch(final String search) {
        this.search = search;
    }

    final public String getFranchise() {
        return franchise;
    }

    final public void setFranchise(final String franchise) {
        this.franchise = franchise;
    }

    final public String getIds() {
        return ids;
    }

    final public void setIds(final String ids) {
        this.ids = ids;
    }

    final public String getExcludeids() {
        return excludeids;
    }

    final public void setExcludeids(final String excludeids) {
        this.excludeids = excludeids;
    }

    /**
     * As with every list getter in this class, the result is the held list itself or null, so
     * callers must check for null before iterating.
     */
    final public List<TitleKind> getKind() {
        return kind;
    }

    final public void setKind(final List<TitleKind> kind) {
        this.kind = kind;
    }

    final public List<MangaStatus2> getStatus() {
        return status;
    }

    final public void setStatus(final List<MangaStatus2> status) {
        this.status = status;
    }

    final public List<Season> getSeason() {
        return season;
    }

    final public void setSeason(final List<Season> season) {
        this.season = season;
    }

    final public Integer getScore() {
        return score;
    }

    final public void setScore(final Integer score) {
        this.score = score;
    }

    final public List<Duration> getDuration() {
        return duration;
    }

    final public void setDuration(final List<Duration> duration) {
        this.duration = duration;
    }

    final public List<Rating2> getRating() {
        return rating;
    }

    final public void setRating(final List<Rating2> rating) {
        this.rating = rating;
    }

    final public Boolean getCensored() {
        return censored;
    }

    final public void setCensored(final Boolean censored) {
        this.censored = censored;
    }

    final public List<String> getGenre() {
        return genre;
    }

    final public void setGenre(final List<String> genre) {
        this.genre = genre;
    }

    final public List<String> getStudio() {
        return studio;
    }

    final public void setStudio(final List<String> studio) {
        this.studio = studio;
    }

    final public List<String> getPublisher() {
        return publisher;
    }

    final public void setPublisher(final List<String> publisher) {
        this.publisher = publisher;
    }

    final public List<String> getLicensor() {
        return licensor;
    }

    final public void setLicensor(final List<String> licensor) {
        this.licensor = licensor;
    }

    final public MyList getMylist() {
        return mylist;
    }

    final public void setMylist(final MyList mylist) {
        this.mylist = mylist;
    }

    /**
     * Creates an ArrayList on first use and then appends without any checks, so adding the same
     * value twice leaves two equal entries and null is added as a real element. The other add
     * methods below follow the same pattern for their own lists.
     */
    final public void addStatus(final MangaStatus2 status) {
        if (this.status == null) {
            this.status = new ArrayList<>();
        }
        this.status.add(status);
    }

    final public void addKind(final TitleKind kind) {
        if (this.kind == null) {
            this.kind = new ArrayList<>();
        }
        this.kind.add(kind);
    }

    final public void addGenre(final String genre) {
        if (this.genre == null) {
            this.genre = new ArrayList<>();
        }
        this.genre.add(genre);
    }

    final public void addStudio(final String studio) {
        if (this.studio == null) {
            this.studio = new ArrayList<>();
        }
        this.studio.add(studio);
    }

    final public void addPublisher(final String publisher) {
        if (this.publisher == null) {
            this.publisher = new ArrayList<>();
        }
        this.publisher.add(publisher);
    }

    final public void addLicensor(final String licensor) {
        if (this.licensor == null) {
            this.licensor = new ArrayList<>();
        }
        this.licensor.add(licensor);
    }

    final public void addSeason(final Season season) {
        if (this.season == null) {
            this.season = new ArrayList<>();
        }
        this.season.add(season);
    }

    final public void addDuration(final Duration duration) {
        if (this.duration == null) {
            this.duration = new ArrayList<>();
        }
        this.duration.add(duration);
    }

    final public void addRating(final Rating2 rating) {
        if (this.rating == null) {
            this.rating = new ArrayList<>();
        }
        this.rating.add(rating);
    }

    /**
     * Empties each non-null list in place while keeping the list object, so a list a caller passed
     * in is emptied as well. Null lists stay null. targetType, orderType, search, franchise, ids,
     * excludeids, score, censored and mylist keep their values.
     */
    final public void clear() {
        if (status != null) status.clear();
        if (kind != null) kind.clear();
        if (genre != null) genre.clear();
        if (studio != null) studio.clear();
        if (publisher != null) publisher.clear();
        if (licensor != null) licensor.clear();
        if (season != null) season.clear();
        if (duration != null) duration.clear();
        if (rating != null) rating.clear();
    }

    /**
     * Empties only the genre and studio lists in place. The publisher, licensor and other lists,
     * and every scalar field, keep their contents.
     */
    final public void clearConstants() {
        if (genre != null) {
            genre.clear();
        }
        if (studio != null) {
            studio.clear();
        }
    }
}
