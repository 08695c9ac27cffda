/*
 * Gives a three-way outcome, so callers can tell a lookup that could not decide apart from a real
 * mismatch.
 */
package unnamed

/**
 * How a subtitle style or font lookup matched a style template: matched, not matched, or unknown
 * (the lookup could not tell, e.g. the font was not found).
 */
enum class StyleMatchState {
    MATCHED,
    NOT_MATCHED,
    UNKNOWN,
}
