package unnamed

import kotlinx.serialization.Serializable

/** Link import allowance of the user: what is left and the maximum; null when the server sends none. */
@Serializable(with = LinkImportAllowancesSerializer::class)
data class LinkImportAllowance(
    @JvmField
    val linkImportAllowance: Int? = null,
    @JvmField
    val maxLinkImportAllowance: Int? = null,
) {
    /**
     * Constructor of LinkImportAllowancesSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        linkImportAllowance: Int?,
        maxLinkImportAllowance: Int?,
    ) : this(
        linkImportAllowance = if ((seen0 and 0x1) != 0) linkImportAllowance else null,
        maxLinkImportAllowance = if ((seen0 and 0x2) != 0) maxLinkImportAllowance else null,
    )
}
