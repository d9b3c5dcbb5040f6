/*
 * Serializable popup message; a missing language decodes as ENGLISH, but an explicit null stays
 * null.
 */
package com.welvovio.api.mangaplus.models

import kotlinx.serialization.Serializable

@Serializable
data class Popup(
    val subject: String,
    val body: String,
    val language: Language? = Language.ENGLISH,
)
