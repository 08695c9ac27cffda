/*
 * Each constant carries a lowercase stored string, so reading settings must match on value, not
 * name.
 */
package unnamed

/**
 * Where a project's caption text comes from: the script the user recorded with, or speech
 * recognition (ASR). [value] is the raw form stored in the project settings
 * (Settings.captionTextSourceRaw).
 */
enum class CaptionSource(val value: String) {
    SCRIPT("script"),
    ASR("asr"),
}
