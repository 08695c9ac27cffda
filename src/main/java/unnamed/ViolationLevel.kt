/*
 * Two-valued result; CLEAN is declared first, so its ordinal is 0.
 */
package unnamed

/**
 * Outcome of a prohibited-word check of a script text: no flagged words, or at least one.
 * (The checker's callers also call it CheckStatus, DetectVerdict and ViolationState.)
 */
enum class ViolationLevel {
    CLEAN,
    HAS_VIOLATIONS,
}
