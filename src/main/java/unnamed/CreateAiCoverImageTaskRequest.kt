package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CreateAiCoverImageTaskRequest(
    val sourceType: String,
    val coverRatio: String,
    val frameBucket: String,
    val framePath: String,
    val audioBucket: String,
    val audioPath: String,
    val templateId: String? = null,
    val referenceImageBucket: String? = null,
    val referenceImagePath: String? = null
) {
    /**
     * Both bucket fields are fixed to "cnvb-tmp", so callers pass only the paths.
     */
    constructor(
        sourceType: String,
        coverRatio: String,
        framePath: String,
        audioPath: String,
        templateId: String?,
        referenceImageBucket: String?,
        referenceImagePath: String?
    ) : this(
        sourceType,
        coverRatio,
        "cnvb-tmp",
        framePath,
        "cnvb-tmp",
        audioPath,
        templateId,
        referenceImageBucket,
        referenceImagePath
    )
}
