package org.draroren.lyrics.am

import kotlinx.serialization.Serializable

/**
 * Artwork whose url is a template holding {w} and {h}; absent keys decode to null.
 */
@Serializable
data class AMArtwork(
    val url: String? = null,
    val width: Int? = null,
    val height: Int? = null,
)
