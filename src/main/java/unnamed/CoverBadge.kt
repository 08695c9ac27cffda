/*
 * Three plain constants with no data; None is declared first, with ordinal 0.
 */
package unnamed

/** Badge shown on an AI cover template card: hot, new or none. */
enum class CoverBadge {
    None,
    New,
    Hot,
}
