/*
 * Checks that album and artist resources decode through the same lenient Json the example uses.
 * Nested artwork and editorial video objects must come through, omitted keys must become null, and
 * a resource without an id must be rejected.
 */
package org.draroren.lyrics.am

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class AMResourceTest {
    /**
     * The album payload's artwork has bgColor, which AMArtwork does not declare, so a strict Json
     * would fail on it.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun decodesAlbum() {
        val album = json.decodeFromString<AMAlbumResource>(
            """{"id":"1","type":"albums","attributes":{"name":"Album","artistName":"Artist",
            "artwork":{"url":"https://a/{w}x{h}.jpg","width":3000,"height":3000,"bgColor":"fff"},
            "editorialVideo":{"motionDetailTall":{"video":"https://v/t.m3u8",
            "previewFrame":{"url":"https://p/{w}x{h}.jpg","width":1080,"height":1920}}}}}""",
        )
        val attributes = album.attributes!!
        assertEquals("1", album.id)
        assertEquals("Artist", attributes.artistName)
        // Data-class equality compares url, width and height, confirming the extra bgColor key was
        // skipped rather than breaking the decode.
        assertEquals(AMArtwork("https://a/{w}x{h}.jpg", 3000, 3000), attributes.artwork)
        val tall = attributes.editorialVideo!!.motionDetailTall!!
        assertEquals("https://v/t.m3u8", tall.video)
        assertEquals(1920, tall.previewFrame!!.height)
        // Keys left out of the payload decode to their null defaults.
        assertNull(attributes.editorialVideo!!.motionDetailSquare)
        assertNull(attributes.url)
    }

    @Test
    fun decodesArtist() {
        val artist = json.decodeFromString<AMArtistResource>(
            """{"id":"2","attributes":{"name":"Artist","keyColor":"000000",
            "editorialArtwork":{"bannerUber":{"url":"https://b/{w}x{h}.jpg","width":4320,"height":1080}}}}""",
        )
        val attributes = artist.attributes!!
        assertEquals("000000", attributes.keyColor)
        assertEquals(4320, attributes.editorialArtwork!!.bannerUber!!.width)
        assertNull(attributes.editorialArtwork!!.storeFlowcase)
        assertNull(attributes.artwork)
        // An object holding only an id must decode, so attributes is expected to be optional.
        assertNull(json.decodeFromString<AMArtistResource>("""{"id":"3"}""").attributes)
    }

    @Test
    fun resourceWithoutIdFails() {
        // Both resource types are expected to treat id as required, so its absence raises
        // SerializationException even with unknown keys ignored.
        assertFailsWith<SerializationException> { json.decodeFromString<AMAlbumResource>("""{"attributes":{}}""") }
        assertFailsWith<SerializationException> { json.decodeFromString<AMArtistResource>("""{"attributes":{}}""") }
    }
}
