/*
 * Two placements of the same list; the enum holds no other data.
 */
package unnamed

/** Where the dynamic subtitle style list is shown: in the editor or in the style library. */
enum class DynamicSubtitleListMode {
    EDITOR,
    LIBRARY,
}
