/*
 * Four constants with no data; code that falls back tells the cases apart by identity alone.
 */
package unnamed

/** Why caption grouping fell back from the text template layout. */
enum class FallbackReason {
    MIXED_STYLES,
    NO_TEXT_TEMPLATE,
    UNKNOWN_BLOCK_COUNT,
    BLOCK_COUNT_MISMATCH,
}
