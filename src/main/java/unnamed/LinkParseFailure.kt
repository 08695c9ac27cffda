/*
 * The constants carry no message or code, so any detail about why a link failed is not kept here.
 */
package unnamed

/**
 * Why parsing a shared video link gave nothing: the link is not supported (the server said so, or
 * its first item is not a video), or the extraction failed. LinkParseViewModel turns these into
 * ParseResult.Unsupported and ParseResult.Empty.
 */
enum class LinkParseFailure {
    UnsupportedLink,
    ExtractionFailed,
}
