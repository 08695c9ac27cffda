@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ProhibitedWordDetectionRequestSerializer::class)
data class ProhibitedWordDetectionRequest(
    @JvmField
    val scriptOssBucket: String,
    @JvmField
    val scriptOssPath: String,
    @JvmField
    val industry: String
) {
    companion object {}

    /**
     * Callers supplying only path and industry get the fixed default bucket.
     */
    constructor(scriptOssPath: String, industry: String) : this(
        scriptOssBucket = "cnvb-tmp",
        scriptOssPath = scriptOssPath,
        industry = industry
    )

    /**
     * Constructor of ProhibitedWordDetectionRequestSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        scriptOssBucket: String?,
        scriptOssPath: String?,
        industry: String?,
    ) : this(
        scriptOssBucket = scriptOssBucket.also { if ((seen0 and 0x7) != 0x7) throwMissingFieldException(seen0, 0x7, ProhibitedWordDetectionRequestSerializer.INSTANCE.descriptor) }!!,
        scriptOssPath = scriptOssPath!!,
        industry = industry!!,
    ) {
    }
}
