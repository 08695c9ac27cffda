package unnamed

/**
 * AI 封面结果设置面板的详情。
 */
data class AiCoverResultSettingsSheetDetail(
    val ratio: String,
    val generationMethod: String,
    val templateTitle: String?,
    val adjustmentNote: String?,
)
