/*
 * Wraps one page entry; a missing mangaPage field decodes to null.
 */
package com.welvovio.api.mangaplus.models

import kotlinx.serialization.Serializable

@Serializable
data class MangaPlusPage(
    val mangaPage: MangaPage? = null
)
