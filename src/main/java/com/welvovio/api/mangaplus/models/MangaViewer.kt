/*
 * Lists viewer pages; a missing pages field decodes as an empty list.
 */
package com.welvovio.api.mangaplus.models

import kotlinx.serialization.Serializable

@Serializable
data class MangaViewer(
    val pages: List<MangaPlusPage> = emptyList()
)
