/*
 * Decodes the server's view of one task into nullable fields, so a step that has not started or a
 * response lacking progress leaves them null. Only taskId is required. The mask constructor checks
 * bit 0 for task_id first and raises a missing-field error against the serializer's descriptor.
 * The other nine values pass straight through, and their defaults are all null.
 * `$childSerializers` keeps one slot per element in declaration order: null where no per-element
 * serializer is kept, and lazy list serializers for titles and keywords.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import com.rennovel.foundation.network.response.packagingtemplate.PackagingTemplateStepStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

/**
 * A packaging template task as the server reports it: the speech recognition step, then the
 * generation step with the titles and keywords it found.
 */
@Serializable(with = PackagingTemplateTaskResponseSerializer::class)
data class PackagingTemplateTaskResponse(
    @JvmField val taskId: String,
    @JvmField val asrStatus: PackagingTemplateStepStatus? = null,
    @JvmField val asrProgress: Int? = null,
    @JvmField val asrResultUrl: String? = null,
    @JvmField val asrErrorCode: String? = null,
    @JvmField val generationStatus: PackagingTemplateStepStatus? = null,
    @JvmField val generationProgress: Int? = null,
    @JvmField val generationErrorCode: String? = null,
    @JvmField val titles: List<String>? = null,
    @JvmField val keywords: List<PackagingTemplateKeywordResponse>? = null,
) {
    /**
     * Constructor of PackagingTemplateTaskResponseSerializer: bit i of the seen mask is set when
     * element i was read; only task_id is required.
     */
    constructor(
        seen0: Int,
        taskId: String?,
        asrStatus: PackagingTemplateStepStatus?,
        asrProgress: Int?,
        asrResultUrl: String?,
        asrErrorCode: String?,
        generationStatus: PackagingTemplateStepStatus?,
        generationProgress: Int?,
        generationErrorCode: String?,
        titles: List<String>?,
        keywords: List<PackagingTemplateKeywordResponse>?,
    ) : this(
        taskId = taskId.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, PackagingTemplateTaskResponseSerializer.INSTANCE.descriptor) }!!,
        asrStatus = asrStatus,
        asrProgress = asrProgress,
        asrResultUrl = asrResultUrl,
        asrErrorCode = asrErrorCode,
        generationStatus = generationStatus,
        generationProgress = generationProgress,
        generationErrorCode = generationErrorCode,
        titles = titles,
        keywords = keywords,
    )

    companion object {
        // Index 8 is titles and index 9 is keywords; moving a property means moving its slot to
        // match.
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<List<String>>() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<List<PackagingTemplateKeywordResponse>>() },
        )
    }
}
