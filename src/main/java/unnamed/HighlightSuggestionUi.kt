package unnamed

/**
 * 【HighlightSuggestionUi】
 * 职责：表示高亮推荐结果对应的 UI 展示。
 */
data class HighlightSuggestionUi(
    @JvmField
    val text: String,
    @JvmField
    val showLeadingStar: Boolean
)
