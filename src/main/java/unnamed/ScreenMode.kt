/*
 * Reordering the constants changes the EditorMode that each mode maps to.
 */
package unnamed

/** Mode of the video editor screen. The order is fixed: EditorMode mapping goes by ordinal (0 = Preview has none). */
enum class ScreenMode {
    Preview,
    QuickTrim,
    Template,
    Edit,
}
