package com.maxrave.domain.data.model.lyrics

/**
 * Cyrillic languages that lyrics can be romanized from.
 */
enum class RomanizationLanguage {
    /**
     * Tests expect Russian when no letter singles out another language.
     */
    RUSSIAN,
    UKRAINIAN,
    SERBIAN,
    BULGARIAN,
    BELARUSIAN,
    KYRGYZ,
    MACEDONIAN,
}
