package unnamed

import kotlinx.serialization.Serializable

/** AI 去除引导节点配置 */
@Serializable(with = AiRemovalGuideChapterConfigSerializer::class)
data class AiRemovalGuideChapterConfig(
    @JvmField
    val startMs: Long? = null,
    @JvmField
    val title: String? = null
) {
    /**
     * Constructor of AiRemovalGuideChapterConfigSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        startMs: Long?,
        title: String?,
    ) : this(
        startMs = if ((seen0 and 0x1) != 0) startMs else null,
        title = if ((seen0 and 0x2) != 0) title else null,
    ) {
    }
}
