@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.json.JsonObject

/**
 * Defaults let payloads without the teleprompter lists still deserialize.
 */
@Serializable(with = DevicePerformanceListResponseSerializer::class)
data class DevicePerformanceListResponse(
    val platform: String,
    val allowList: JsonObject,
    val blockList: JsonObject?,
    val hoverTeleprompterDefaultModelAllowList: JsonObject = JsonObject(emptyMap()),
    val hoverTeleprompterDefaultModelBlockList: JsonObject? = null,
) {
    /**
     * Constructor of DevicePerformanceListResponseSerializer: bit i of the seen mask is set when
     * element i was read. platform, allow_list and block_list are required; a missing teleprompter
     * list keeps its default.
     */
    constructor(
        seen0: Int,
        platform: String?,
        allowList: JsonObject?,
        blockList: JsonObject?,
        hoverTeleprompterDefaultModelAllowList: JsonObject?,
        hoverTeleprompterDefaultModelBlockList: JsonObject?,
    ) : this(
        platform = platform.also { if ((seen0 and 0x7) != 0x7) throwMissingFieldException(seen0, 0x7, DevicePerformanceListResponseSerializer.descriptor) }!!,
        allowList = allowList!!,
        blockList = blockList,
        hoverTeleprompterDefaultModelAllowList = if ((seen0 and 0x8) != 0) hoverTeleprompterDefaultModelAllowList!! else JsonObject(emptyMap()),
        hoverTeleprompterDefaultModelBlockList = if ((seen0 and 0x10) != 0) hoverTeleprompterDefaultModelBlockList else null,
    )
}
