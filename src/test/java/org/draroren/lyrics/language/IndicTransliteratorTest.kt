/*
 * Pins IndicTransliterator output for Devanagari and Gurmukhi, covering conjuncts, inherent
 * vowels, anusvara, nukta, punctuation and digits passed through unchanged, and empty input.
 */
package org.draroren.lyrics.language

import kotlin.test.Test
import kotlin.test.assertEquals

class IndicTransliteratorTest {
    @Test
    fun romanizesDevanagari() {
        assertEquals("kyaa", IndicTransliterator.fromDevanagari("क्या"))
        // A final consonant keeps its inherent a, giving kama rather than kam.
        assertEquals("kama", IndicTransliterator.fromDevanagari("कम"))
        assertEquals("kan", IndicTransliterator.fromDevanagari("कं"))
        assertEquals("aaja, 2!", IndicTransliterator.fromDevanagari("आज, 2!"))
        assertEquals("", IndicTransliterator.fromDevanagari(""))
    }

    @Test
    fun nuktaPicksVariantOrIsDropped() {
        assertEquals("qilaa", IndicTransliterator.fromDevanagari("क़िला"))
        // A nukta on a consonant with no variant is expected to vanish, leaving the plain
        // consonant.
        assertEquals("cha", IndicTransliterator.fromDevanagari("च़"))
    }

    @Test
    fun romanizesGurmukhi() {
        assertEquals("panjaaba", IndicTransliterator.fromGurmukhi("ਪੰਜਾਬ"))
    }
}
