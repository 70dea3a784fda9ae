package org.draroren.lyrics.language

/**
 * Scripts that detectScript() tells apart.
 */
enum class Script {
    /**
     * Tests show mixed text resolving by priority: Hangul beats Latin, Cyrillic beats Han.
     */
    JAPANESE,
    HANGUL,
    DEVANAGARI,
    GURMUKHI,
    CYRILLIC,
    HAN,
    LATIN,
}
