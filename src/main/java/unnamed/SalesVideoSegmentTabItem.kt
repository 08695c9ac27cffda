/*
 * Holds one segment tab's identifier and its display title.
 */
package unnamed

internal data class SalesVideoSegmentTabItem(
    val id: String,
    val title: String
)
