/*
 * Pairs a nullable version and sha256 with a source and a nullable reason.
 */
package unnamed

internal data class WouldSelect(
    val version: String?,
    val sha256: String?,
    val source: CatalogSource,
    val reason: ResolutionCode?,
)
