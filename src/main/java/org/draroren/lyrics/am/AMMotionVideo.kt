package org.draroren.lyrics.am

import kotlinx.serialization.Serializable

/**
 * A motion video: the stream's URL and its preview frame; absent keys decode to null.
 */
@Serializable
data class AMMotionVideo(
    val video: String? = null,
    val previewFrame: AMArtwork? = null,
)
