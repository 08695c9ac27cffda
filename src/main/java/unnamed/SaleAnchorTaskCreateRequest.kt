package unnamed

import com.rennovel.foundation.network.request.DisplayMode
import kotlinx.serialization.Serializable

/**
 * 带货数字人任务创建请求
 */
@Serializable
data class SaleAnchorTaskCreateRequest(
    /** 主播参考图所在的 bucket */
    val anchorImageBucket: String? = null,

    /** 主播参考图的对象路径 */
    val anchorImagePath: String? = null,

    /** 主播参考图 id */
    val anchorImageId: String? = null,

    /** 商品图 bucket */
    val productImageBucket: String,
    /** 商品图 path */
    val productImagePath: String,
    /** 展示方式 */
    val displayMode: DisplayMode? = null,

    /** 参考融合图 id */
    val refFusionImageId: String? = null,

    /** 修改类型 */
    val modificationType: String? = null,

    /** 自定义说明 */
    val customInstruction: String? = null,
)
