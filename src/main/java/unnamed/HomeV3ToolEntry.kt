package unnamed

/**
 * As a data class, entries with equal id, title, icon and action compare equal.
 */
data class HomeV3ToolEntry(
    val id: String,
    val title: Int,
    val icon: Int,
    val action: ToolKind,
)
