/*
 * Holds whether something is new and an optional version to store.
 */
package unnamed

internal data class VipDatabaseVersionDecision(
    val hasNew: Boolean,
    val versionToStore: Int?
)
