/*
 * Since rows keep the name, renaming a constant leaves rows saved under the old name unmatched.
 */
package unnamed

/**
 * What a parsed link points at: the link-extract kinds the membership page names (video, audio
 * and article link extraction). Stored by name in the LinkExtractProject table.
 */
enum class LinkType {
    Video,
    Audio,
    Article,
}
