/*
 * Pairs a required artist id with optional attributes; decoding fails when id is absent.
 */
package org.draroren.lyrics.am

import kotlinx.serialization.Serializable

@Serializable
internal data class AMArtistResource(
    val id: String,
    val attributes: AMArtistAttributes? = null
)
