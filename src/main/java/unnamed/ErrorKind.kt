/*
 * Two outcomes only: a quota shortfall, or UNKNOWN.
 */
package unnamed

/** What a business error of the AI cover API means for the user: a quota shortfall or anything else. */
enum class ErrorKind {
    UNKNOWN,
    INSUFFICIENT_QUOTA,
}
