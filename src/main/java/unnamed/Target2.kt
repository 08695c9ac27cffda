/*
 * Pairs an optional catalog row with its source and optional reason.
 */
package unnamed

data class Target2(
    val row: CatalogEntry?,
    val source: CatalogSource,
    val reason: ResolutionCode?,
) {
    override fun toString(): String = "Target(row=$row, source=$source, reason=$reason)"
}
