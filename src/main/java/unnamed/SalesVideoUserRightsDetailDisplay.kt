package unnamed

/**
 * Equality and copy cover all three fields.
 */
data class SalesVideoUserRightsDetailDisplay(
    val totalPointCost: Long,
    val leadingText: String,
    val showTotalPointCost: Boolean,
)
