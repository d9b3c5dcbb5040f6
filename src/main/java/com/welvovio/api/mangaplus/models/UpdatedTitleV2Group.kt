/*
 * Serializable pairing of a required group name with title groups, defaulting empty.
 */
package com.welvovio.api.mangaplus.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdatedTitleV2Group(
    val groupName: String,
    val titleGroups: List<OriginalTitleGroup> = emptyList(),
)
