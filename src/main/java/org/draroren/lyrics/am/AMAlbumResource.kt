/*
 * Album resource: the id is required, and attributes default to null when absent.
 */
package org.draroren.lyrics.am

import kotlinx.serialization.Serializable

@Serializable
data class AMAlbumResource(
    val id: String,
    val attributes: AMAlbumAttributes? = null,
)
