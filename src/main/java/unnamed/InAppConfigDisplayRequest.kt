package unnamed

import kotlinx.serialization.Serializable as Serializable2
import kotlin.String as InAppConfigPageType

/**
 * 页面展示请求
 *
 * @property types 页面类型列表
 */
@Serializable2
data class InAppConfigDisplayRequest(
    val types: List<InAppConfigPageType>,
    val deviceId: String? = null
)
