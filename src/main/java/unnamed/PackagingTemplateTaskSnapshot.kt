package unnamed

import unnamed.PackagingStepState as RemoteExtractFaceStatus

/**
 * ASR and generation stages each keep their own status, progress and error code.
 */
data class PackagingTemplateTaskSnapshot(
    val taskId: String,
    val asrStatus: RemoteExtractFaceStatus?,
    val asrProgress: Int,
    val asrResultUrl: String?,
    val asrErrorCode: String?,
    val generationStatus: RemoteExtractFaceStatus?,
    val generationProgress: Int,
    val generationErrorCode: String?,
    val titles: List<String>,
    val keywords: List<PackagingTemplateKeyword>,
    val highlights: List<PackagingTemplateHighlight>,
)
