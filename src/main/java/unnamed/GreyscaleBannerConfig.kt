@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed
import unnamed.Model as ActionConfig

import com.rennovel.foundation.network.response.ReceiveTrigger
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * 灰度配置
 */
@Serializable(with = GreyscaleBannerConfigSerializer::class)
data class GreyscaleBannerConfig(
    val webContent: String,
    val actionConfig: ActionConfig? = null,
    val actionType: String = "",
    val biType: String? = null,
    val closeable: Boolean? = false,
    val eventId: String? = null,
    val enabledNoMorePopUps: Boolean = false,
    val configId: String = "",
    val type: String = "",
    val receiveTrigger: ReceiveTrigger = ReceiveTrigger.OnClick
) {
    /**
     * Constructor for GreyscaleBannerConfigSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        encodedContent: String?,
        actionConfig: ActionConfig?,
        actionType: String?,
        biType: String?,
        closeable: Boolean?,
        eventId: String?,
        enabledNoMorePopUps: Boolean,
        configId: String?,
        configType: String?,
        receiveTrigger: ReceiveTrigger?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        webContent = encodedContent.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, GreyscaleBannerConfigSerializer.descriptor) }!!,
        actionConfig = if ((seen0 and 0x2) != 0) actionConfig else null,
        actionType = if ((seen0 and 0x4) != 0) actionType!! else "",
        biType = if ((seen0 and 0x8) != 0) biType else null,
        closeable = if ((seen0 and 0x10) != 0) closeable else false,
        eventId = if ((seen0 and 0x20) != 0) eventId else null,
        enabledNoMorePopUps = if ((seen0 and 0x40) != 0) enabledNoMorePopUps else false,
        configId = if ((seen0 and 0x80) != 0) configId!! else "",
        type = if ((seen0 and 0x100) != 0) configType!! else "",
        receiveTrigger = if ((seen0 and 0x200) != 0) receiveTrigger!! else ReceiveTrigger.OnClick,
    )

    /**
     * Constructor for GreyscaleBannerConfigSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        encodedContent: String?,
        actionConfig: ActionConfig?,
        actionType: String?,
        biType: String?,
        closeable: Boolean?,
        eventId: String?,
        enabledNoMorePopUps: Boolean,
        configId: String?,
        configType: String?,
        receiveTrigger: ReceiveTrigger?,
    ) : this(
        webContent = encodedContent.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, GreyscaleBannerConfigSerializer.descriptor) }!!,
        actionConfig = if ((seen0 and 0x2) != 0) actionConfig else null,
        actionType = if ((seen0 and 0x4) != 0) actionType!! else "",
        biType = if ((seen0 and 0x8) != 0) biType else null,
        closeable = if ((seen0 and 0x10) != 0) closeable else false,
        eventId = if ((seen0 and 0x20) != 0) eventId else null,
        enabledNoMorePopUps = if ((seen0 and 0x40) != 0) enabledNoMorePopUps else false,
        configId = if ((seen0 and 0x80) != 0) configId!! else "",
        type = if ((seen0 and 0x100) != 0) configType!! else "",
        receiveTrigger = if ((seen0 and 0x200) != 0) receiveTrigger!! else ReceiveTrigger.OnClick,
    )
}
