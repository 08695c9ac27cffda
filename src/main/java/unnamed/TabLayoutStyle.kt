/*
 * A fixed set of layout choices, with no data attached to any constant.
 */
package unnamed

/** How an academy home tab lays out its items. */
enum class TabLayoutStyle {
    INDEX_GRID,
    LIST,
    EXCELLENCE,
    RECTANGLE_CARD,
}
