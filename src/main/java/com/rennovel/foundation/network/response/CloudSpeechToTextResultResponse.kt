package com.rennovel.foundation.network.response

import com.rennovel.foundation.network.response.CloudSpeechToTextResultResponse.FailedType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class CloudSpeechToTextResultResponse(
    val status: String,
    val textUrl: String,
    val errMsg: String?,
    val duration: Double?,
    val failType: FailedType? = FailedType.Unknown
) {
    /**
     * Derived from status when the object is built and never serialized. Any other status leaves
     * both flags false.
     */
    @Transient val isDone = status == "done"
    @Transient val isProcessing = status == "processing"

    /**
     * Why a transcription was refused or failed: the media is too long, too large, over the free
     * usage, or of a type the service does not take. Unknown stands for any other reason.
     */
    @Serializable
    enum class FailedType {
        @SerialName("unknown")
        Unknown,

        @SerialName("limited_duration")
        LimitedDuration,

        @SerialName("limited_filesize")
        LimitedFileSize,

        @SerialName("limited_usage_free")
        LimitedUsage,

        @SerialName("unsupported_video_type")
        UnsupportedVideoType;

        companion object {
            /**
             * The serializer, made on first use.
             */
            @JvmField
            val cachedSerializer: Lazy<KSerializer<FailedType>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }

            @JvmField
            val knownValues: List<FailedType> = entries
        }
    }
}
