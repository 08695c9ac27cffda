/*
 * Holds a tab's category and name as an immutable value with data-class equality.
 */
package unnamed

data class PackagingTemplatePanelTab(
    val category: String,
    val name: String,
)
