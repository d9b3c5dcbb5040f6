/*
 * Serializable record of one title: id, name, author, cover image URLs, view count, update status
 * and language.
 */
package com.welvovio.api.mangaplus.models

import kotlinx.serialization.Serializable

/**
 * Decoding fails unless titleId, name and portraitImageUrl are present; every other field falls
 * back to its default.
 */
@Serializable
public data class Title(
    public val titleId: Int,
    public val name: String,
    public val author: String? = null,
    public val portraitImageUrl: String,
    public val landscapeImageUrl: String? = null,
    public val viewCount: Int = 0,
    public val titleUpdateStatus: String? = null,
    public val language: Language? = Language.ENGLISH
)
