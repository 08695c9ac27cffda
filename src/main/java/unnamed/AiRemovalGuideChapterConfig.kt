package unnamed

import kotlinx.serialization.Serializable

/** AI 去除引导节点配置 */
@Serializable
data class AiRemovalGuideChapterConfig(
    val startMs: Long? = null,
    val title: String? = null
)
