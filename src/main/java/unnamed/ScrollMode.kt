/*
 * Names the three ways the teleprompter text can move; exactly one applies at a time.
 */
package unnamed

/**
 * How the teleprompter text moves at the moment: not at all (PAUSED), at the set speed (LINEAR), or
 * to the position the speech aligner matched (ALIGNED).
 */
enum class ScrollMode {
    PAUSED,
    LINEAR,
    ALIGNED
}
