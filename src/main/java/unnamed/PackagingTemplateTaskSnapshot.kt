package unnamed

/**
 * ASR and generation stages each keep their own status, progress and error code.
 */
data class PackagingTemplateTaskSnapshot(
    val taskId: String,
    val asrStatus: PackagingStepState?,
    val asrProgress: Int,
    val asrResultUrl: String?,
    val asrErrorCode: String?,
    val generationStatus: PackagingStepState?,
    val generationProgress: Int,
    val generationErrorCode: String?,
    val titles: List<String>,
    val keywords: List<PackagingTemplateKeyword>,
    val highlights: List<PackagingTemplateHighlight>,
)
