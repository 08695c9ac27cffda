package unnamed

/**
 * Value type: equality and copy compare id, badge and entries.
 */
data class HomeV3ToolGroup(
    val id: String,
    val badge: Int,
    val entries: List<HomeV3ToolEntry>,
)
