/*
 * Mutable metadata record for one material, annotated for Gson so that snake_case JSON keys land
 * on camelCase fields. List getters return a new empty list for a null field, and numeric fields
 * read 0 when never set. The four enum fields start at UNDEFINED or UNKNOWN in the constructor,
 * and only their setters reject null; the list, string and number setters accept anything.
 */
package com.welvovio.api.kodik.model.list;

import com.google.gson.annotations.SerializedName;

import defpackage.AnimeKind;
import defpackage.MaterialStatus;
import defpackage.MpaaRating;
import kotlin.jvm.internal.Intrinsics;
import defpackage.StringDefaults;

import java.util.ArrayList;
import java.util.List;

public final class MaterialData {

	@SerializedName("anime_kind")
	private AnimeKind animeKind;
	@SerializedName("aired_at")
	private String airedAt;
	@SerializedName("all_status")
	private MaterialStatus allStatus;
	@SerializedName("anime_description")
	private String animeDescription;
	@SerializedName("anime_status")
	private MaterialStatus animeStatus;
	@SerializedName("drama_status")
	private MaterialStatus dramaStatus;
	@SerializedName("poster_url")
	private String posterUrl;
	/**
	 * Rating and vote fields are primitives, so a missing key leaves 0.0 or 0, which cannot be
	 * told apart from a real zero.
	 */
	@SerializedName("shikimori_rating")
	private float shikimoriRating;
	@SerializedName("shikimori_votes")
	private int shikimoriVotes;
	@SerializedName("premiere_world")
	private String premiereWorld;
	@SerializedName("kinopoisk_rating")
	private float kinopoiskRating;
	@SerializedName("kinopoisk_votes")
	private int kinopoiskVotes;
	@SerializedName("imdb_rating")
	private float imdbRating;
	@SerializedName("imdb_votes")
	private int imdbVotes;
	/**
	 * Starts at UNKNOWN rather than UNDEFINED, unlike the kind and status fields.
	 */
	@SerializedName("rating_mpaa")
	private MpaaRating ratingMPAA;
	@SerializedName("episodes_total")
	private int episodesTotal;
	@SerializedName("episodes_aired")
	private int episodesAired;
	@SerializedName("other_titles")
	private List<String> otherTitles;
	@SerializedName("other_titles_jp")
	private List<String> otherTitlesJapanese;
	@SerializedName("anime_en")
	private String animeTitle;
	@SerializedName("title_en")
	private String titleEnglish;
	@SerializedName("all_genres")
	private List<String> allGenres;
	@SerializedName("drama_genres")
	private List<String> dramaGenres;
	@SerializedName("anime_genres")
	private List<String> animeGenres;
	@SerializedName("anime_studios")
	private List<String> animeStudios;
	/**
	 * Fields from here on carry no annotation, so their JSON keys must equal the field names, e.g.
	 * year or countries, and renaming any of them changes what is read.
	 */
	private int year;
	private String title;
	private int duration;
	private String description;
	private List<String> countries;
	private List<String> actors;
	private List<String> genres;
	private List<String> directors;
	private List<String> producers;
	private List<String> writers;
	private List<String> editors;
	private List<String> operators;
	private List<String> designers;
	private List<String> composers;

	/**
	 * Gson calls a no-argument constructor when one exists, so these defaults stay in place for
	 * keys absent from the JSON.
	 */
	public MaterialData() {
		this.animeKind = AnimeKind.UNDEFINED;
		// The chained assignment gives all three status fields the same UNDEFINED constant.
		this.allStatus = this.animeStatus = this.dramaStatus = MaterialStatus.UNDEFINED;
		this.ratingMPAA = MpaaRating.UNKNOWN;
	}

	public final List<String> getActors() {
		List<String> result = this.actors;
		// While the field is null, a new list is made on each call, so adding to the result does
		// not update the record; use setActors instead.
		return result != null ? result : new ArrayList();
	}

	/**
	 * String getters route through StringDefaults.orEmpty instead of returning the field directly.
	 */
	public final String getAiredAt() {
		return StringDefaults.orEmpty(airedAt);
	}

	public final List<String> getAllGenres() {
		List<String> result = this.allGenres;
		return result != null ? result : new ArrayList();
	}

	/**
	 * Enum getters return the field directly; the constructor and the setter check keep it
	 * non-null, but a reflective write is not checked.
	 */
	public final MaterialStatus getAllStatus() {
		return this.allStatus;
	}

	public final String getAnimeDescription() {
		return StringDefaults.orEmpty(animeDescription);
	}

	public final List<String> getAnimeGenres() {
		List<String> result = this.animeGenres;
		return result != null ? result : new ArrayList();
	}

	public final AnimeKind getAnimeKind() {
		return this.animeKind;
	}

	public final MaterialStatus getAnimeStatus() {
		return this.animeStatus;
	}

	/**
	 * Returns the stored list itself when set, so changes made through it alter this record.
	 */
	public final List<String> getAnimeStudios() {
		List<String> result = this.animeStudios;
		return result != null ? result : new ArrayList();
	}

	public final String getAnimeTitle() {
		return StringDefaults.orEmpty(animeTitle);
	}

	public final List<String> getComposers() {
		List<String> result = this.composers;
		return result != null ? result : new ArrayList();
	}

	public final List<String> getCountries() {
		List<String> result = this.countries;
		return result != null ? result : new ArrayList();
	}

	public final String getDescription() {
		return StringDefaults.orEmpty(description);
	}

	public final List<String> getDesigners() {
		List<String> result = this.designers;
		return result != null ? result : new ArrayList();
	}

	public final List<String> getDirectors() {
		List<String> result = this.directors;
		return result != null ? result : new ArrayList();
	}

	public final List<String> getDramaGenres() {
		List<String> result = this.dramaGenres;
		return result != null ? result : new ArrayList();
	}

	public final MaterialStatus getDramaStatus() {
		return this.dramaStatus;
	}

	/**
	 * No unit or range is enforced; the value comes back as stored, or 0 if never set.
	 */
	public final int getDuration() {
		return this.duration;
	}

	public final List<String> getEditors() {
		List<String> result = this.editors;
		return result != null ? result : new ArrayList();
	}

	/**
	 * Aired and total episode counts are independent, and nothing keeps the aired count at or
	 * below the total.
	 */
	public final int getEpisodesAired() {
		return this.episodesAired;
	}

	public final int getEpisodesTotal() {
		return this.episodesTotal;
	}

	public final List<String> getGenres() {
		List<String> result = this.genres;
		return result != null ? result : new ArrayList();
	}

	/**
	 * Returns the raw float, where 0.0 means both unset and a real zero rating.
	 */
	public final float getImdbRating() {
		return this.imdbRating;
	}

	public final int getImdbVotes() {
		return this.imdbVotes;
	}

	public final float getKinopoiskRating() {
		return this.kinopoiskRating;
	}

	public final int getKinopoiskVotes() {
		return this.kinopoiskVotes;
	}

	public final List<String> getOperators() {
		List<String> result = this.operators;
		return result != null ? result : new ArrayList();
	}

	/**
	 * Holds the titles read from other_titles, separate from the Japanese list that follows.
	 */
	public final List<String> getOtherTitles() {
		List<String> result = this.otherTitles;
		return result != null ? result : new ArrayList();
	}

	public final List<String> getOtherTitlesJapanese() {
		List<String> result = this.otherTitlesJapanese;
		return result != null ? result : new ArrayList();
	}

	public final String getPosterUrl() {
		return StringDefaults.orEmpty(posterUrl);
	}

	public final String getPremiereWorld() {
		return StringDefaults.orEmpty(premiereWorld);
	}

	public final List<String> getProducers() {
		List<String> result = this.producers;
		return result != null ? result : new ArrayList();
	}

	/**
	 * Starts as UNKNOWN and can never be set back to null through its setter.
	 */
	public final MpaaRating getRatingMPAA() {
		return this.ratingMPAA;
	}

	public final float getShikimoriRating() {
		return this.shikimoriRating;
	}

	public final int getShikimoriVotes() {
		return this.shikimoriVotes;
	}

	public final String getTitle() {
		return StringDefaults.orEmpty(title);
	}

	public final String getTitleEnglish() {
		return StringDefaults.orEmpty(titleEnglish);
	}

	public final List<String> getWriters() {
		List<String> result = this.writers;
		return result != null ? result : new ArrayList();
	}

	/**
	 * Returns 0 when the year was never set, so callers must treat 0 as absent.
	 */
	public final int getYear() {
		return this.year;
	}

	/**
	 * List setters store the reference as given, so later changes to the caller's list show up
	 * here; null is accepted and reads back as a new empty list.
	 */
	public final void setActors(List<String> actors) {
		this.actors = actors;
	}

	public final void setAiredAt(String airedAt) {
		this.airedAt = airedAt;
	}

	public final void setAllGenres(List<String> allGenres) {
		this.allGenres = allGenres;
	}

	public final void setAllStatus(MaterialStatus allStatus) {
		// Enum setters throw on null instead of storing it, unlike the list and string setters,
		// which accept null.
		Intrinsics.checkNotNullParameter(allStatus, "<set-?>");
		this.allStatus = allStatus;
	}

	public final void setAnimeDescription(String animeDescription) {
		this.animeDescription = animeDescription;
	}

	public final void setAnimeGenres(List<String> animeGenres) {
		this.animeGenres = animeGenres;
	}

	public final void setAnimeKind(AnimeKind animeKind) {
		Intrinsics.checkNotNullParameter(animeKind, "<set-?>");
		this.animeKind = animeKind;
	}

	public final void setAnimeStatus(MaterialStatus animeStatus) {
		Intrinsics.checkNotNullParameter(animeStatus, "<set-?>");
		this.animeStatus = animeStatus;
	}

	public final void setAnimeStudios(List<String> animeStudios) {
		this.animeStudios = animeStudios;
	}

	public final void setAnimeTitle(String animeTitle) {
		this.animeTitle = animeTitle;
	}

	public final void setComposers(List<String> composers) {
		this.composers = composers;
	}

	public final void setCountries(List<String> countries) {
		this.countries = countries;
	}

	public final void setDescription(String description) {
		this.description = description;
	}

	public final void setDesigners(List<String> designers) {
		this.designers = designers;
	}

	public final void setDirectors(List<String> directors) {
		this.directors = directors;
	}

	public final void setDramaGenres(List<String> dramaGenres) {
		this.dramaGenres = dramaGenres;
	}

	public final void setDramaStatus(MaterialStatus dramaStatus) {
		Intrinsics.checkNotNullParameter(dramaStatus, "<set-?>");
		this.dramaStatus = dramaStatus;
	}

	/**
	 * Accepts any int, negative values included.
	 */
	public final void setDuration(int duration) {
		this.duration = duration;
	}

	public final void setEditors(List<String> editors) {
		this.editors = editors;
	}

	/**
	 * Not checked against episodesTotal, so aired may exceed total.
	 */
	public final void setEpisodesAired(int episodesAired) {
		this.episodesAired = episodesAired;
	}

	public final void setEpisodesTotal(int episodesTotal) {
		this.episodesTotal = episodesTotal;
	}

	public final void setGenres(List<String> genres) {
		this.genres = genres;
	}

	/**
	 * No range check is made, so any float, including NaN, is stored.
	 */
	public final void setImdbRating(float imdbRating) {
		this.imdbRating = imdbRating;
	}

	public final void setImdbVotes(int imdbVotes) {
		this.imdbVotes = imdbVotes;
	}

	public final void setKinopoiskRating(float kinopoiskRating) {
		this.kinopoiskRating = kinopoiskRating;
	}

	public final void setKinopoiskVotes(int kinopoiskVotes) {
		this.kinopoiskVotes = kinopoiskVotes;
	}

	public final void setOperators(List<String> operators) {
		this.operators = operators;
	}

	public final void setOtherTitles(List<String> otherTitles) {
		this.otherTitles = otherTitles;
	}

	public final void setOtherTitlesJapanese(List<String> otherTitlesJapanese) {
		this.otherTitlesJapanese = otherTitlesJapanese;
	}

	public final void setPosterUrl(String posterUrl) {
		this.posterUrl = posterUrl;
	}

	public final void setPremiereWorld(String premiereWorld) {
		this.premiereWorld = premiereWorld;
	}

	public final void setProducers(List<String> producers) {
		this.producers = producers;
	}

	/**
	 * Rejects null like the other enum setters, keeping UNKNOWN as the lowest state a caller can
	 * set.
	 */
	public final void setRatingMPAA(MpaaRating ratingMPAA) {
		Intrinsics.checkNotNullParameter(ratingMPAA, "<set-?>");
		this.ratingMPAA = ratingMPAA;
	}

	public final void setShikimoriRating(float shikimoriRating) {
		this.shikimoriRating = shikimoriRating;
	}

	public final void setShikimoriVotes(int shikimoriVotes) {
		this.shikimoriVotes = shikimoriVotes;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final void setTitleEnglish(String titleEnglish) {
		this.titleEnglish = titleEnglish;
	}

	public final void setWriters(List<String> writers) {
		this.writers = writers;
	}

	/**
	 * Stores any int without validation; 0 reads the same as unset.
	 */
	public final void setYear(int year) {
		this.year = year;
	}

}
