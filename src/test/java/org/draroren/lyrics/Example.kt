/*
 * Dispatches on the first argument. For album and artist, it reads the file named by the second
 * argument and prints the decoded resource. For text, it prints each remaining argument with its
 * detected script, plus a detected language for Cyrillic or a romanization for Devanagari and
 * Gurmukhi.
 */
package org.draroren.lyrics

import com.maxrave.domain.data.model.lyrics.RomanizationLanguage
import kotlinx.serialization.json.Json
import org.draroren.lyrics.am.AMAlbumResource
import org.draroren.lyrics.am.AMArtistResource
import org.draroren.lyrics.language.IndicTransliterator
import org.draroren.lyrics.language.Script
import org.draroren.lyrics.language.detectLanguage
import org.draroren.lyrics.language.detectScript
import java.io.File

/**
 * Runs the library's jobs on the caller's input: `album FILE`, `artist FILE` or `text LINE...`.
 */
fun main(args: Array<String>) {
    // Payloads may carry keys the model classes do not declare, and without ignoreUnknownKeys such
    // keys would make decoding throw.
    val json = Json { ignoreUnknownKeys = true }
    // firstOrNull yields null for an empty array, which falls to the usage branch; album and
    // artist also need args[1] to exist.
    when (args.firstOrNull()) {
        "album" -> println(json.decodeFromString<AMAlbumResource>(File(args[1]).readText()))
        "artist" -> println(json.decodeFromString<AMArtistResource>(File(args[1]).readText()))
        "text" -> for (line in args.drop(1)) {
            val script = line.detectScript()
            val result = when (script) {
                // Every language is offered as a candidate, so none is ruled out.
                Script.CYRILLIC -> line.detectLanguage(RomanizationLanguage.entries.toSet())
                Script.DEVANAGARI -> IndicTransliterator.fromDevanagari(line)
                Script.GURMUKHI -> IndicTransliterator.fromGurmukhi(line)
                else -> null
            }
            // listOfNotNull drops a null result, so lines in other scripts print only the line and
            // script, tab-separated.
            println(listOfNotNull(line, script, result).joinToString("\t"))
        }
        else -> println("usage: album FILE | artist FILE | text LINE...")
    }
}
