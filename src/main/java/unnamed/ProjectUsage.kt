/*
 * Wraps usage items; itemIds rebuilds an insertion-ordered, duplicate-free id set on every access.
 */
package unnamed

data class ProjectUsage(val items: List<ProjectUsageItem>) {

    val itemIds: LinkedHashSet<Long>
        get() = items.mapTo(linkedSetOf()) { it.id }

    companion object {
        val EMPTY = ProjectUsage(emptyList())
    }
}
