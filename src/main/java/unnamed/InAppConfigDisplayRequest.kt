package unnamed

import kotlinx.serialization.Serializable
import kotlin.String as InAppConfigPageType

/**
 * 页面展示请求
 *
 * @property types 页面类型列表
 */
@Serializable
data class InAppConfigDisplayRequest(
    val types: List<InAppConfigPageType>,
    val deviceId: String? = null
)
