/*
 * Two constants without data; AI_MODE comes first, with ordinal 0.
 */
package unnamed

/**
 * How the teleprompter follows the reader: in AI_MODE the script position follows the speech the
 * aligner matches; in NON_AI_MODE the script scrolls at the set speed.
 */
enum class MatchMode {
    AI_MODE,
    NON_AI_MODE
}
