@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import com.rennovel.foundation.network.response.CloudAsrStatus
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Response of v1/media_processing/asr/{taskId}/status: the task's state, how far it has got, and
 * the result file's URL once done or the kind of failure.
 */
@Serializable(with = CloudAsrTranscribeStatusResponseSerializer::class)
data class CloudAsrTranscribeStatusResponse(
    @JvmField val status: CloudAsrStatus,
    @JvmField val progress: Int,
    @JvmField val downloadUrl: String?,
    @JvmField val failedType: String?,
) {
    /**
     * Constructor of CloudAsrTranscribeStatusResponseSerializer: bit i of the seen mask is set when
     * element i was read; all four elements are required.
     */
    constructor(
        seen0: Int,
        status: CloudAsrStatus?,
        progress: Int,
        downloadUrl: String?,
        failedType: String?,
    ) : this(
        status = status.also { if ((seen0 and 0xf) != 0xf) throwMissingFieldException(seen0, 0xf, CloudAsrTranscribeStatusResponseSerializer.INSTANCE.descriptor) }!!,
        progress = progress,
        downloadUrl = downloadUrl,
        failedType = failedType,
    )
}
