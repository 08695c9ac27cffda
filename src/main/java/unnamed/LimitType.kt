/*
 * Constants carry no fields; a limit's own value, such as a maximum length, travels beside them.
 */
package unnamed

/**
 * The check a picked video failed against a packaging template: too long, too large or an
 * unsupported format. ActionDispatcher7 turns each into its toast; only DURATION carries a
 * maximum length on to VideoLimitRejected.
 */
enum class LimitType {
    DURATION,
    SIZE,
    FORMAT,
}
