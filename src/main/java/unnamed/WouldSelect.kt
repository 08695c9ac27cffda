package unnamed

import unnamed.CatalogSource as SelectionSource
import unnamed.ResolutionCode as SelectionWarning

/**
 * Equality and hashing cover all four fields. Version, sha256 and reason may be null.
 */
internal data class WouldSelect(
    val version: String?,
    val sha256: String?,
    val source: SelectionSource,
    val reason: SelectionWarning?,
)
