/*
 * Callers match on the three cases; only Success carries data, while Empty and Unsupported are
 * singletons.
 */
package unnamed

/**
 * Outcome of parsing a shared video link in LinkParseViewModel.parseLink: the stored link record,
 * no usable result (no user, nothing extracted, or the usage could not be counted), or a link the
 * service does not support.
 */
sealed interface ParseResult {
    data class Success(val link: ParsedLink) : ParseResult

    data object Empty : ParseResult

    data object Unsupported : ParseResult
}
