/*
 * Fieldless enum; callers choose behaviour by switching on the three constants.
 */
package unnamed

/** What a text item on the caption layer shows: a caption line, a keyword or a title card. */
enum class CaptionKind {
    CAPTION,
    KEYWORD,
    TITLE,
}
