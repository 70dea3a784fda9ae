package org.draroren.lyrics.am

import kotlinx.serialization.Serializable

/**
 * Editorial motion videos; absent keys decode to null.
 */
@Serializable
data class AMEditorialVideo(
    val motionDetailSquare: AMMotionVideo? = null,
    val motionDetailTall: AMMotionVideo? = null,
)
