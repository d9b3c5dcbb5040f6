/*
 * Serializable wrapper for a list of titles, empty when the field is absent.
 */
package com.welvovio.api.mangaplus.models

import kotlinx.serialization.Serializable

@Serializable
data class TitleRankingView(
    val titles: List<Title> = emptyList(),
)
