/*
 * The names are mixed case, so name() returns "Cantonese" as written.
 */
package unnamed

/** Speech recognition dialects whose models are checked and downloaded before recognition. */
enum class SpeechDialect {
    Mandarin,
    Cantonese,
    English,
}
