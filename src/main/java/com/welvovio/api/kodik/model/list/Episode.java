/*
 * Mutable entry holding a link, a title and an Integer-keyed map of strings, where a null map is
 * read back as empty.
 */
package com.welvovio.api.kodik.model.list;

import defpackage.StringDefaults;

import java.util.HashMap;

public final class Episode {

	private HashMap<Integer, String> episodes;
	private String link;
	private String title;

	public final HashMap<Integer, String> getEpisodes() {
		HashMap<Integer, String> result = this.episodes;
		// A new map is made on each call while the field is null, so writes to it are lost; store
		// a map through setEpisodes.
		return result != null ? result : new HashMap();
	}

	/**
	 * The link and title getters route through StringDefaults.orEmpty instead of returning the field
	 * directly.
	 */
	public final String getLink() {
		return StringDefaults.orEmpty(link);
	}

	public final String getTitle() {
		return StringDefaults.orEmpty(title);
	}

	public final void setEpisodes(HashMap<Integer, String> episodes) {
		this.episodes = episodes;
	}

	public final void setLink(String link) {
		this.link = link;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

}
