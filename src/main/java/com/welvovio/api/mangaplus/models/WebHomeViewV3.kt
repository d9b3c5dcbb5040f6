/*
 * Serializable model holding groups of updated titles, defaulting to an empty list.
 */
package com.welvovio.api.mangaplus.models

import kotlinx.serialization.Serializable

@Serializable
data class WebHomeViewV3(
    val groups: List<UpdatedTitleV2Group> = emptyList()
)
