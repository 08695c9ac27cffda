package unnamed

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either may be absent.
 */
@Serializable(with = BlurRemovalAllowancesSerializer::class)
data class BlurRemovalAllowances(
    @JvmField
    val blurRemovalAllowance: Int? = null,
    @JvmField
    val maxBlurRemovalAllowance: Int? = null
) {
    /**
     * Constructor of BlurRemovalAllowancesSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        blurRemovalAllowance: Int?,
        maxBlurRemovalAllowance: Int?,
    ) : this(
        blurRemovalAllowance = if ((seen0 and 0x1) != 0) blurRemovalAllowance else null,
        maxBlurRemovalAllowance = if ((seen0 and 0x2) != 0) maxBlurRemovalAllowance else null,
    ) {
    }
}
