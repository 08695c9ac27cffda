package unnamed

import kotlinx.serialization.Serializable

/**
 * ASR 转写请求体
 */
@Serializable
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
}
