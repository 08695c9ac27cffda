/*
 * Groups a phase's index, title and videos, with index exposed as a plain Java field.
 */
package unnamed

internal data class VipDatabasePhase(
    @JvmField
    val index: Int,
    val title: String,
    val videos: ArrayList<VipDatabaseVideo>,
)
