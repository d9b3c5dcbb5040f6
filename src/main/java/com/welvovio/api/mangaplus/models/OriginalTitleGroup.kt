/*
 * Serializable model grouping UpdatedTitle entries under one title; missing titles decode as an
 * empty list.
 */
package com.welvovio.api.mangaplus.models

import kotlinx.serialization.Serializable

@Serializable
data class OriginalTitleGroup(
    val theTitle: String,
    val titles: List<UpdatedTitle> = emptyList()
)
