/*
 * Holds a point total, some leading text and a flag that says whether to show that total.
 */
package unnamed

data class SalesVideoUserRightsDetailDisplay(
    @JvmField
    val totalPointCost: Long,
    @JvmField
    val leadingText: String,
    @JvmField
    val showTotalPointCost: Boolean,
)
