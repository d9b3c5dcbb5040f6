/*
 * List of title groups, decoding to empty when the field is absent.
 */
package com.welvovio.api.mangaplus.models

import kotlinx.serialization.Serializable

@Serializable
data class AllTitlesViewV2(
    val allTitlesGroup: List<AllTitlesGroup> = emptyList()
)
