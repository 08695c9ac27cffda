package unnamed

import com.rennovel.foundation.network.response.ReceiveTrigger
import kotlinx.serialization.Serializable

/**
 * 灰度配置
 */
@Serializable
data class GreyscaleBannerConfig(
    val encodedContent: String,
    val actionConfig: ActionConfig? = null,
    val actionType: String = "",
    val biType: String? = null,
    val closeable: Boolean? = false,
    val eventId: String? = null,
    val enabledNoMorePopUps: Boolean = false,
    val configId: String = "",
    val configType: String = "",
    val receiveTrigger: ReceiveTrigger = ReceiveTrigger.OnClick
)
