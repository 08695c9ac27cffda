package unnamed

import kotlinx.serialization.Serializable

/** Post-effect removal quota of one membership level: free uses in total and seconds in total; null when unlimited or not sent. */
@Serializable(with = PosteffectRemovalQuotaPlanSerializer::class)
data class PosteffectRemovalQuotaPlan(
    @JvmField
    val freeCountTotal: Int? = null,
    @JvmField
    val durationTotalSeconds: Int? = null,
) {
    /**
     * Constructor of PosteffectRemovalQuotaPlanSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        freeCountTotal: Int?,
        durationTotalSeconds: Int?,
    ) : this(
        freeCountTotal = if ((seen0 and 0x1) != 0) freeCountTotal else null,
        durationTotalSeconds = if ((seen0 and 0x2) != 0) durationTotalSeconds else null,
    )
}
