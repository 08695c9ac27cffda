package unnamed

/**
 * 创建 AI Cover UserTemplate From Image Response DTO
 */
data class CreateAiCoverUserTemplateFromImageResponse(
    val templateId: String,
)
