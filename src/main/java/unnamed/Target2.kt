package unnamed

import unnamed.CatalogSource as ResolutionSource

data class Target2(
    val row: CatalogEntry?,
    val source: ResolutionSource,
    val reason: ResolutionCode?,
) {
    /**
     * Prints the name Target, not Target2.
     */
    override fun toString(): String = "Target(row=$row, source=$source, reason=$reason)"
}
