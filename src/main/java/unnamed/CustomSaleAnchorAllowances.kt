package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class CustomSaleAnchorAllowances(
    val maxCustomSaleAnchorCount: Int? = null,
    val usedCustomSaleAnchorCount: Int? = null,
) {
    /**
     * Not serialized. Missing counts are 0 and the result is floored at 0, e.g. max 3, used 5
     * gives 0.
     */
    @Transient
    val availableCustomSaleAnchorCount: Int =
        ((maxCustomSaleAnchorCount ?: 0) - (usedCustomSaleAnchorCount ?: 0))
            .coerceAtLeast(0)
}
