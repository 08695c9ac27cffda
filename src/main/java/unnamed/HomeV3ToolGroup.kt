/*
 * Holds one tool group's id, badge count and entries, with a badge-first constructor.
 */
package unnamed

data class HomeV3ToolGroup(
    @JvmField
    val id: String,
    @JvmField
    val badge: Int,
    @JvmField
    val entries: List<HomeV3ToolEntry>,
)
{
    /** ToolCatalog passes the badge first. */
    constructor(badge: Int, id: String, entries: List<HomeV3ToolEntry>) : this(id, badge, entries)
}
