/*
 * Carries success and error results; each is null when its field is absent.
 */
package com.welvovio.api.mangaplus.models

import kotlinx.serialization.Serializable

@Serializable
data class MangaPlusResponse(
    val success: SuccessResult? = null,
    val error: ErrorResult? = null
)
