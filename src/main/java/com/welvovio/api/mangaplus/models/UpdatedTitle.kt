/*
 * Serializable wrapper around one required Title; decoding fails when it is missing.
 */
package com.welvovio.api.mangaplus.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdatedTitle(
	val title: Title,
)
