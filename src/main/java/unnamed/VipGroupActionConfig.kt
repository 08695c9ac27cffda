package unnamed

import kotlinx.serialization.Serializable

/**
 * The default lets input that omits path still decode.
 */
@Serializable(with = VipGroupActionConfigSerializer::class)
public data class VipGroupActionConfig(
    public val path: String = "",
) {
    /**
     * Constructor of VipGroupActionConfigSerializer: bit 0 of the seen mask is set when path was
     * read; an absent path keeps its default.
     */
    constructor(
        seen0: Int,
        path: String?,
    ) : this(
        path = if ((seen0 and 0x1) != 0) path!! else "",
    )
}
