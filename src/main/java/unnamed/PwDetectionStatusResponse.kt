/*
 * Status reply of a prohibited-word detection task, rebuilt by PwDetectionStatusSerializer through
 * the seen-mask constructor. Only taskStatus is required: when bit 0x1 is clear,
 * throwMissingFieldException runs before the !!, so a missing status is reported as a missing
 * field rather than a NullPointerException. hits, errorCode and errorMessage are passed through
 * regardless of their mask bits. The mask constructor takes hits last although hits is element 1,
 * so the serializer must call it in this parameter order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

/**
 * Response of v1/prohibited_word_detections/{task_id}/status.
 */
@Serializable(with = PwDetectionStatusSerializer::class)
data class PwDetectionStatusResponse(
    @JvmField val taskStatus: String,
    @JvmField val hits: List<PwDetectionHit>? = null,
    @JvmField val errorCode: String? = null,
    @JvmField val errorMessage: String? = null,
) {
    /**
     * Constructor of PwDetectionStatusSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        taskStatus: String?,
        errorCode: String?,
        errorMessage: String?,
        hits: List<PwDetectionHit>?,
    ) : this(
        taskStatus = taskStatus.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, PwDetectionStatusSerializer.INSTANCE.descriptor) }!!,
        hits = hits,
        errorCode = errorCode,
        errorMessage = errorMessage,
    )

    companion object {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<List<PwDetectionHit>>() },
            null,
            null,
        )
    }
}
