/*
 * Two-constant enum with no fields; moving a constant changes the ordinal it is known by.
 */
package unnamed

/**
 * The user's answer to the Cantonese prompt: read the script as Cantonese, or keep Mandarin for this
 * script. Stored as "cantonese" or "keep_mandarin:" plus the script fingerprint; ordinal 0 and 1.
 */
enum class CantoneseAnswer {
    CANTONESE,
    KEEP_MANDARIN
}
