package unnamed

import kotlinx.serialization.Serializable

/**
 * The default lets input that omits path still decode.
 */
@Serializable
public data class VipGroupActionConfig(
    public val path: String = "",
)
