package unnamed

import kotlinx.serialization.Serializable

/**
 * 高光屏幕参数。
 */
@Serializable(with = HighlightScreenArgsSerializer::class)
data class HighlightScreenArgs(
    /**
     * section 字幕的开始时间，单位毫秒，可为空。
     */
    @JvmField
    val sectionCaptionStartMs: Int? = null,
) {
    /**
     * Constructor of HighlightScreenArgsSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        sectionCaptionStartMs: Int?,
    ) : this(
        sectionCaptionStartMs = if ((seen0 and 0x1) != 0) sectionCaptionStartMs else null,
    ) {
    }
}
