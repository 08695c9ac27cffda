/*
 * Three kinds with no data; Video has ordinal 0 and Article ordinal 2.
 */
package unnamed

/** Kinds of link a script can be extracted from; the picker lists them in this order, by name. */
enum class ExtractLinkKind {
    Video,
    Audio,
    Article,
}
