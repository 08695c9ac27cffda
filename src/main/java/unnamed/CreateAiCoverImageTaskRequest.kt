/*
 * Request body for creating an AI cover image task, read and written through
 * CreateAiCoverImageTaskRequestSerializer. The source, ratio, frame and audio fields are required,
 * while the template and reference image fields default to null. The shorter constructor fills
 * both buckets with "cnvb-tmp", so callers pass only the paths. In the mask constructor, 0x3f
 * covers the six required elements. For example, seen0 = 0x7f keeps templateId and nulls both
 * reference image fields, while 0x3e, with sourceType unread, throws the missing field exception
 * before any non-null check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = CreateAiCoverImageTaskRequestSerializer::class)
data class CreateAiCoverImageTaskRequest(
    @JvmField
    val sourceType: String,
    @JvmField
    val coverRatio: String,
    @JvmField
    val frameBucket: String,
    @JvmField
    val framePath: String,
    @JvmField
    val audioBucket: String,
    @JvmField
    val audioPath: String,
    @JvmField
    val templateId: String? = null,
    @JvmField
    val referenceImageBucket: String? = null,
    @JvmField
    val referenceImagePath: String? = null
) {
    /**
     * Frame and audio always land in the same fixed bucket here; the primary constructor is needed
     * to choose another bucket.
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

    /**
     * Constructor of CreateAiCoverImageTaskRequestSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        sourceType: String?,
        coverRatio: String?,
        frameBucket: String?,
        framePath: String?,
        audioBucket: String?,
        audioPath: String?,
        templateId: String?,
        referenceImageBucket: String?,
        referenceImagePath: String?,
    ) : this(
        sourceType = sourceType.also { if ((seen0 and 0x3f) != 0x3f) throwMissingFieldException(seen0, 0x3f, CreateAiCoverImageTaskRequestSerializer.INSTANCE.descriptor) }!!,
        coverRatio = coverRatio!!,
        frameBucket = frameBucket!!,
        framePath = framePath!!,
        audioBucket = audioBucket!!,
        audioPath = audioPath!!,
        templateId = if ((seen0 and 0x40) != 0) templateId else null,
        referenceImageBucket = if ((seen0 and 0x80) != 0) referenceImageBucket else null,
        referenceImagePath = if ((seen0 and 0x100) != 0) referenceImagePath else null,
    ) {
    }
}
