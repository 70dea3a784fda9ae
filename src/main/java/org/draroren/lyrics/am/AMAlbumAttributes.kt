/*
 * Album display attributes for serialization; each field defaults to null, so absent keys still
 * decode.
 */
package org.draroren.lyrics.am

import kotlinx.serialization.Serializable

@Serializable
data class AMAlbumAttributes(
    val name: String? = null,
    val artistName: String? = null,
    val url: String? = null,
    val artwork: AMArtwork? = null,
    val editorialVideo: AMEditorialVideo? = null,
)
