/*
 * Manga results plus a hasNextPage flag, serializable through java.io.Serializable.
 */
package com.welvovio.api.mangaplus.model

import java.io.Serializable

data class MangaList(val mangas: List<Manga>, val hasNextPage: Boolean) : Serializable
