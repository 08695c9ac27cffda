/*
 * Standard has ordinal 0 and Lite ordinal 1, in declaration order.
 */
package unnamed

/** The sales video's generation model: the standard one or the lighter, cheaper one. */
enum class QualityLevel {
    Standard,
    Lite,
}
