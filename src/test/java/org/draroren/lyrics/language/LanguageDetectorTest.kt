/*
 * Asserts which script detectScript reports when text mixes scripts, and how detectLanguage
 * narrows Cyrillic text to one allowed language by letters unique to it. It also covers the
 * fallbacks when no such letter appears or the allowed set rules the match out.
 */
package org.draroren.lyrics.language

import com.maxrave.domain.data.model.lyrics.RomanizationLanguage
import com.maxrave.domain.data.model.lyrics.RomanizationLanguage.*
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class LanguageDetectorTest {
    private val all = RomanizationLanguage.entries.toSet()

    @Test
    fun detectsScriptInPriorityOrder() {
        // Kana alongside kanji must read as Japanese, not Han; further down, Cyrillic mixed with a
        // Han character must win over Han.
        assertEquals(Script.JAPANESE, "日本語のうた".detectScript())
        assertEquals(Script.HANGUL, "사랑 love".detectScript())
        assertEquals(Script.DEVANAGARI, "क्या".detectScript())
        assertEquals(Script.GURMUKHI, "ਪੰਜਾਬ".detectScript())
        assertEquals(Script.CYRILLIC, "любовь 愛".detectScript())
        assertEquals(Script.HAN, "我爱你".detectScript())
        assertEquals(Script.LATIN, "love, 123".detectScript())
    }

    @Test
    fun detectsLanguageByUniqueLetters() {
        assertEquals(MACEDONIAN, "ќерка".detectLanguage(all))
        assertEquals(SERBIAN, "ђак".detectLanguage(all))
        assertEquals(KYRGYZ, "өмүр".detectLanguage(all))
        assertEquals(BELARUSIAN, "беларускі".detectLanguage(all))
        assertEquals(UKRAINIAN, "їжак".detectLanguage(all))
        // The ї in мрії is expected to decide Ukrainian, even though і also occurs in Belarusian.
        assertEquals(UKRAINIAN, "мрії і пісні".detectLanguage(all))
        assertEquals(MACEDONIAN, "љубов ѕвезда".detectLanguage(all))
        // Uppercase Ђ must be recognised just as lowercase ђ is.
        assertEquals(SERBIAN, "Ђак".detectLanguage(all))
    }

    @Test
    fun detectLanguageFallsBack() {
        // A single allowed language is returned even when the letters point to another one, while
        // an empty set yields null.
        assertEquals(BULGARIAN, "ђак".detectLanguage(setOf(BULGARIAN)))
        assertNull("ђак".detectLanguage(emptySet()))
        // With no distinguishing letter, Russian is expected when allowed; otherwise, from
        // Bulgarian and Serbian, Bulgarian is expected.
        assertEquals(RUSSIAN, "любовь".detectLanguage(all))
        assertEquals(BULGARIAN, "любовь".detectLanguage(setOf(BULGARIAN, SERBIAN)))
    }
}
