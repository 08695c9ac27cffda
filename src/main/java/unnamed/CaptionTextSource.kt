/*
 * Same two constants as CaptionSource, but carrying no stored string value.
 */
package unnamed

/** Where caption text comes from: the script or speech recognition. */
enum class CaptionTextSource {
    SCRIPT,
    ASR,
}
