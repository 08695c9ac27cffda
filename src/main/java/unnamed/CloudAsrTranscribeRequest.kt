@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * ASR 转写请求体
 */
@Serializable(with = CloudAsrTranscribeRequestSerializer::class)
data class CloudAsrTranscribeRequest(
    /** 存储桶名称（必填） */
    @JvmField
    val bucketName: String,
    /** 音频文件路径 */
    @JvmField
    val filePath: String,
    /** 语种 */
    @JvmField
    val language: String
) {
    /**
     * Uses the fixed bucket "cnvb-tmp" when no bucket is given.
     */
    constructor(filePath: String, language: String) : this("cnvb-tmp", filePath, language)

    /**
     * Constructor of CloudAsrTranscribeRequestSerializer: bit i of the seen mask is set when
     * element i was read; all three elements are required, and a missing one throws.
     */
    constructor(
        seen0: Int,
        bucketName: String?,
        filePath: String?,
        language: String?,
    ) : this(
        bucketName = bucketName.also { if ((seen0 and 0x7) != 0x7) throwMissingFieldException(seen0, 0x7, CloudAsrTranscribeRequestSerializer.INSTANCE.descriptor) }!!,
        filePath = filePath!!,
        language = language!!,
    )
}
