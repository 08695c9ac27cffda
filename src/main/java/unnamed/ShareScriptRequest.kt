package unnamed

import com.rennovel.foundation.network.request.ShareScriptType
import kotlinx.serialization.Serializable

/**
 * 分享脚本的请求体。
 */
@Serializable
data class ShareScriptRequest(
    /** 待分享的文本内容。 */
    val textContent: String,
    /** [textContent] 的 MD5。 */
    val textMD5: String,
    /** 待分享的文本类型。 */
    val textType: ShareScriptType,
)
