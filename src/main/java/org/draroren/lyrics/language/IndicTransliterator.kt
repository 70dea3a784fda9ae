/*
 * Converts Devanagari or Gurmukhi text to Latin letters with one left-to-right scan. Each public
 * entry point hands its script's lookup tables, virama and nukta to the shared scanner. The
 * scanner emits each consonant with its nukta variant, then either a vowel sign, nothing after a
 * virama, or an inherent "a". Independent vowels and signs are emitted as mapped, and anything
 * else is copied unchanged. The tables are read-only and no state outlives a call, so calls need
 * no particular order.
 */
package org.draroren.lyrics.language

/**
 * Lightweight rule-based transliteration of Devanagari and Gurmukhi text into Latin script.
 */
object IndicTransliterator {

    /**
     * Values are bare consonant bases, and the scanner appends the vowel. Several keys share one
     * output (five different letters give "n"), so the Latin result cannot be mapped back
     * uniquely.
     */
    private val devanagariConsonants = mapOf(
        '\u0915' to "k",
        '\u0916' to "kh",
        '\u0917' to "g",
        '\u0918' to "gh",
        '\u0919' to "n",
        '\u091A' to "ch",
        '\u091B' to "chh",
        '\u091C' to "j",
        '\u091D' to "jh",
        '\u091E' to "n",
        '\u091F' to "t",
        '\u0920' to "th",
        '\u0921' to "d",
        '\u0922' to "dh",
        '\u0923' to "n",
        '\u0924' to "t",
        '\u0925' to "th",
        '\u0926' to "d",
        '\u0927' to "dh",
        '\u0928' to "n",
        '\u092A' to "p",
        '\u092B' to "ph",
        '\u092C' to "b",
        '\u092D' to "bh",
        '\u092E' to "m",
        '\u092F' to "y",
        '\u0930' to "r",
        '\u0932' to "l",
        '\u0935' to "v",
        '\u0936' to "sh",
        '\u0937' to "sh",
        '\u0938' to "s",
        '\u0939' to "h",
        '\u0933' to "l",
    )

    /**
     * Keyed by the plain consonant and read only when the nukta mark directly follows it. The
     * nukta is consumed even for consonants missing here, which then keep their plain value.
     */
    private val devanagariNuktaConsonants = mapOf(
        '\u0915' to "q",
        '\u0916' to "kh",
        '\u0917' to "gh",
        '\u091C' to "z",
        '\u0921' to "r",
        '\u0922' to "rh",
        '\u092B' to "f",
    )

    /**
     * Independent vowels are appended as-is, with no inherent "a" added.
     */
    private val devanagariVowels = mapOf(
        '\u0905' to "a",
        '\u0906' to "aa",
        '\u0907' to "i",
        '\u0908' to "ee",
        '\u0909' to "u",
        '\u090A' to "oo",
        '\u090B' to "ri",
        '\u090F' to "e",
        '\u0910' to "ai",
        '\u0913' to "o",
        '\u0914' to "au",
    )

    /**
     * Read only right after a consonant and its optional nukta. A vowel sign found anywhere else
     * matches no other table and falls through to the raw copy.
     */
    private val devanagariVowelSigns = mapOf(
        '\u093E' to "aa",
        '\u093F' to "i",
        '\u0940' to "ee",
        '\u0941' to "u",
        '\u0942' to "oo",
        '\u0943' to "ri",
        '\u0947' to "e",
        '\u0948' to "ai",
        '\u094B' to "o",
        '\u094C' to "au",
    )

    private val devanagariSigns = mapOf(
        '\u0902' to "n",
        '\u0901' to "n",
        '\u0903' to "h",
    )

    private val gurmukhiConsonants = mapOf(
        '\u0A15' to "k",
        '\u0A16' to "kh",
        '\u0A17' to "g",
        '\u0A18' to "gh",
        '\u0A19' to "n",
        '\u0A1A' to "ch",
        '\u0A1B' to "chh",
        '\u0A1C' to "j",
        '\u0A1D' to "jh",
        '\u0A1E' to "n",
        '\u0A1F' to "t",
        '\u0A20' to "th",
        '\u0A21' to "d",
        '\u0A22' to "dh",
        '\u0A23' to "n",
        '\u0A24' to "t",
        '\u0A25' to "th",
        '\u0A26' to "d",
        '\u0A27' to "dh",
        '\u0A28' to "n",
        '\u0A2A' to "p",
        '\u0A2B' to "ph",
        '\u0A2C' to "b",
        '\u0A2D' to "bh",
        '\u0A2E' to "m",
        '\u0A2F' to "y",
        '\u0A30' to "r",
        '\u0A32' to "l",
        '\u0A35' to "v",
        '\u0A38' to "s",
        '\u0A39' to "h",
        '\u0A5C' to "r",
    )

    private val gurmukhiNuktaConsonants = mapOf(
        '\u0A38' to "sh",
        '\u0A32' to "l",
        '\u0A16' to "kh",
        '\u0A17' to "gh",
        '\u0A1C' to "z",
        '\u0A2B' to "f",
    )

    private val gurmukhiVowels = mapOf(
        '\u0A05' to "a",
        '\u0A06' to "aa",
        '\u0A07' to "i",
        '\u0A08' to "ee",
        '\u0A09' to "u",
        '\u0A0A' to "oo",
        '\u0A0F' to "e",
        '\u0A10' to "ai",
        '\u0A13' to "o",
        '\u0A14' to "au",
    )

    private val gurmukhiVowelSigns = mapOf(
        '\u0A3E' to "aa",
        '\u0A3F' to "i",
        '\u0A40' to "ee",
        '\u0A41' to "u",
        '\u0A42' to "oo",
        '\u0A47' to "e",
        '\u0A48' to "ai",
        '\u0A4B' to "o",
        '\u0A4C' to "au",
    )

    private val gurmukhiSigns = mapOf(
        '\u0A02' to "n",
        '\u0A70' to "n",
        '\u0A03' to "h",
    )

    /**
     * Only Devanagari characters hit these tables, so Gurmukhi or Latin input comes back
     * unchanged.
     */
    fun fromDevanagari(text: String): String {
        return transliterate(
            text,
            consonants = devanagariConsonants,
            vowels = devanagariVowels,
            vowelSigns = devanagariVowelSigns,
            signs = devanagariSigns,
            virama = '\u094D',
            nukta = '\u093C',
            nuktaConsonants = devanagariNuktaConsonants
        )
    }

    fun fromGurmukhi(text: String): String {
        return transliterate(
            text,
            consonants = gurmukhiConsonants,
            vowels = gurmukhiVowels,
            vowelSigns = gurmukhiVowelSigns,
            signs = gurmukhiSigns,
            virama = '\u0A4D',
            nukta = '\u0A3C',
            nuktaConsonants = gurmukhiNuktaConsonants
        )
    }

    /**
     * Works on single UTF-16 chars, and every key is a single Char in the Basic Multilingual
     * Plane. An empty string returns an empty result.
     */
    private fun transliterate(
        text: String,
        consonants: Map<Char, String>,
        vowels: Map<Char, String>,
        vowelSigns: Map<Char, String>,
        signs: Map<Char, String>,
        virama: Char,
        nukta: Char,
        nuktaConsonants: Map<Char, String>
    ): String {
        val result = StringBuilder()
        var i = 0
        while (i < text.length) {
            val current = text[i]
            val consonant = consonants[current]
            if (consonant != null) {
                var base = consonant
                // getOrNull returns null past the end, so a consonant as the last character never
                // throws.
                val next = text.getOrNull(i + 1)
                if (next == nukta) {
                    val nuktaVariant = nuktaConsonants[current]
                    if (nuktaVariant != null) {
                        base = nuktaVariant
                    }
                    // Skips past the nukta so the lookups below treat the character after it as
                    // the consonant's follower.
                    i++
                }
                result.append(base)
                when (val following = text.getOrNull(i + 1)) {
                    virama -> {
                        // Virama suppresses the inherent vowel
                        i++
                    }
                    else -> {
                        // A null follower at the end of the text falls to the inherent "a".
                        val vowelSign = following?.let { vowelSigns[it] }
                        if (vowelSign != null) {
                            result.append(vowelSign)
                            i++
                        } else {
                            // Default inherent vowel 'a'
                            result.append("a")
                        }
                    }
                }
                // Steps past the consonant itself, so one pass can consume up to three chars:
                // consonant, nukta and virama or vowel sign.
                i++
                continue
            }

            val vowel = vowels[current]
            if (vowel != null) {
                result.append(vowel)
                i++
                continue
            }

            val sign = signs[current]
            if (sign != null) {
                result.append(sign)
                i++
                continue
            }

            // Fallback: append raw character (covers punctuation, Latin, digits)
            result.append(current)
            i++
        }
        return result.toString()
    }
}
