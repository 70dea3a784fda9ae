package org.draroren.lyrics.am

import kotlinx.serialization.Serializable

/**
 * Editorial artwork; absent keys decode to null.
 */
@Serializable
internal data class AMEditorialArtwork(
    val bannerUber: AMArtwork? = null,
    val storeFlowcase: AMArtwork? = null,
)
