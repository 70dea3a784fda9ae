/*
 * Artist display fields decoded by kotlinx.serialization; each property defaults to null, so JSON
 * missing any of these keys still decodes.
 */
package org.draroren.lyrics.am

import kotlinx.serialization.Serializable

@Serializable
internal data class AMArtistAttributes(
    val name: String? = null,
    val url: String? = null,
    val keyColor: String? = null,
    val artwork: AMArtwork? = null,
    val editorialArtwork: AMEditorialArtwork? = null,
    val editorialVideo: AMEditorialVideo? = null
)
