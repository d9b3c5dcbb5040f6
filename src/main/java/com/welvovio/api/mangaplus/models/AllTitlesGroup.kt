/*
 * Titles grouped under theTitle; absent titles decode to an empty list.
 */
package com.welvovio.api.mangaplus.models

import kotlinx.serialization.Serializable

@Serializable
data class AllTitlesGroup(
    val theTitle: String,
    val titles: List<Title> = emptyList()
)
