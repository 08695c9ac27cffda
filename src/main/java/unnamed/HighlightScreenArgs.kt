package unnamed

/**
 * 高光屏幕参数。
 */
@Serializable2
data class HighlightScreenArgs(
    /**
     * section 字幕的开始时间，单位毫秒，可为空。
     */
    val sectionCaptionStartMs: Int? = null,
)
