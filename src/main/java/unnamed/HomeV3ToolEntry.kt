/*
 * Holds one tool entry: a string id, integer title and icon values, and its ToolKind action.
 */
package unnamed

data class HomeV3ToolEntry(
    @JvmField
    val id: String,
    @JvmField
    val title: Int,
    @JvmField
    val icon: Int,
    @JvmField
    val action: ToolKind,
)
