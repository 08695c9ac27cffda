/*
 * Holds a home tab's title, keys and layout style.
 */
package unnamed

data class HomeTab(
    val title: String,
    val key: String,
    val respKey: String,
    val layout: TabLayoutStyle
)
