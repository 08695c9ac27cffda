/*
 * Two constants with no data; Collapsed comes first, with ordinal 0.
 */
package unnamed

/** Anchor of the expandable panel: collapsed or expanded. */
enum class ExpandState {
    Collapsed,
    Expanded,
}
