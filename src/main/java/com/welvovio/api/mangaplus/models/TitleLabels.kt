/*
 * Serializable release labels for a title; absent fields mean schedule DISABLED and not simulpub.
 */
package com.welvovio.api.mangaplus.models

import kotlinx.serialization.Serializable

@Serializable
public data class TitleLabels (
    public val releaseSchedule: ReleaseSchedule = ReleaseSchedule.DISABLED,
    public val isSimulpub: Boolean = false
)
