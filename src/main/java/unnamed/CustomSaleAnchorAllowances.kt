package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable(with = CustomSaleAnchorAllowancesSerializer::class)
data class CustomSaleAnchorAllowances(
    @JvmField
    val maxCustomSaleAnchorCount: Int? = null,
    @JvmField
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

    /**
     * Constructor of CustomSaleAnchorAllowancesSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        maxCustomSaleAnchorCount: Int?,
        usedCustomSaleAnchorCount: Int?,
    ) : this(
        maxCustomSaleAnchorCount = if ((seen0 and 0x1) != 0) maxCustomSaleAnchorCount else null,
        usedCustomSaleAnchorCount = if ((seen0 and 0x2) != 0) usedCustomSaleAnchorCount else null,
    )
}
