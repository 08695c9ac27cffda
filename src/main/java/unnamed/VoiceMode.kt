/*
 * Two voice modes: AiAuto has ordinal 0 and CustomTts has ordinal 1.
 */
package unnamed

/** How a sales video gets its voice: the AI picks it, or a chosen TTS timbre reads the script. */
enum class VoiceMode {
    AiAuto,
    CustomTts,
}
