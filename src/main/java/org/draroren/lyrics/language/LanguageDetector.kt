package org.draroren.lyrics.language

import com.maxrave.domain.data.model.lyrics.RomanizationLanguage

/**
 * Script and language detection helpers based on Unicode character ranges.
 */
private val romanizationLanguages = setOf(
    RomanizationLanguage.RUSSIAN,
    RomanizationLanguage.UKRAINIAN,
    RomanizationLanguage.SERBIAN,
    RomanizationLanguage.BULGARIAN,
    RomanizationLanguage.BELARUSIAN,
    RomanizationLanguage.KYRGYZ,
    RomanizationLanguage.MACEDONIAN,
)

private val Char.IS_KANA get() = this in '\u3040'..'\u30FF'
val Char.IS_HAN get() = this in '\u4E00'..'\u9FFF'
private val Char.IS_HANGUL get() = this in '\uAC00'..'\uD7A3' ||
                                   this in '\u1100'..'\u11FF'
private val Char.IS_DEVANAGARI get() = this in '\u0900'..'\u097F'
private val Char.IS_GURMUKHI get() = this in '\u0A00'..'\u0A7F'
val Char.IS_CYRILLIC get() = this in '\u0400'..'\u04FF'

/**
 * Returns the first script, in priority order, of which the string
 * contains at least one character; Latin when none matches.
 */
fun String.detectScript() = when {
    // Kana is checked before Han because Japanese text mixes kanji with kana; Han comes last, so
    // CJK text counts as Han only without other scripts.
    any { it.IS_KANA }       -> Script.JAPANESE
    any { it.IS_HANGUL }     -> Script.HANGUL
    any { it.IS_DEVANAGARI } -> Script.DEVANAGARI
    any { it.IS_GURMUKHI }   -> Script.GURMUKHI
    any { it.IS_CYRILLIC }   -> Script.CYRILLIC
    any { it.IS_HAN }        -> Script.HAN
    else                     -> Script.LATIN
}

/**
 * Picks a Cyrillic romanization language among [langs], using letters unique
 * to specific languages; falls back to Russian, then to the first allowed one.
 */
fun String.detectLanguage(langs: Set<RomanizationLanguage>) : RomanizationLanguage? {
    val allowed = langs.filter { it in romanizationLanguages }
    if (allowed.isEmpty()) return null
    // A single allowed language is returned without examining the text.
    if (allowed.size == 1) return allowed.single()

    val candidates = listOf(
        RomanizationLanguage.MACEDONIAN to "ѓќѕ",
        RomanizationLanguage.SERBIAN to "ђћџљњј",
        RomanizationLanguage.KYRGYZ to "ңөү",
        RomanizationLanguage.UKRAINIAN to "їєґ",
        RomanizationLanguage.BELARUSIAN to "ўі",
    )

    // The first match wins, so order matters: Macedonian text can also contain letters from the
    // Serbian list, and Ukrainian text the "і" of the Belarusian list.
    for ((lang, letters) in candidates) {
        // Letters are listed in lowercase, so each character is lowercased before lookup.
        if (lang in allowed && any { it.lowercaseChar() in letters }) {
            return lang
        }
    }

    return if (RomanizationLanguage.RUSSIAN in allowed) RomanizationLanguage.RUSSIAN else allowed.first()
}
