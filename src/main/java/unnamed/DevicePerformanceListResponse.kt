package unnamed

import kotlinx.serialization.Serializable

/**
 * Defaults let payloads without the teleprompter lists still deserialize.
 */
@Serializable
data class DevicePerformanceListResponse(
    val platform: String,
    val allowList: kg7,
    val blockList: kg7?,
    val hoverTeleprompterDefaultModelAllowList: kg7 = kg7(emptyMap()),
    val hoverTeleprompterDefaultModelBlockList: kg7? = null,
)
