/*
 * Plain enum; the values carry no data beyond their name and ordinal.
 */
package unnamed

/** Which close button the minimized teleprompter shows: the one at the start, the one at the end, or none. */
enum class MinimizeState {
    START,
    END,
    HIDDEN,
}
