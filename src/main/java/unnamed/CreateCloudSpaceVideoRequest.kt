/*
 * Carries the nine fields of a cloud-space video creation request for kotlinx.serialization
 * through the custom CreateCloudSpaceVideoRequestSerializer. Code builds instances with the
 * primary constructor, while decoding uses the seen-mask constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Although projectId defaults to null here, decoding still demands its bit, so seen0 = 0x0ff fails
 * the 0x1ff check. That check runs in also on title before any !!, so a gap raises the
 * missing-field exception rather than a NullPointerException.
 */
@Serializable(with = CreateCloudSpaceVideoRequestSerializer::class)
data class CreateCloudSpaceVideoRequest(
    @JvmField
    val title: String,
    @JvmField
    val fileSize: Long,
    @JvmField
    val width: Int,
    @JvmField
    val height: Int,
    @JvmField
    val duration: Long,
    @JvmField
    val createdAt: Long,
    @JvmField
    val localFileNames: List<String>,
    @JvmField
    val md5: String,
    @JvmField
    val projectId: String? = null
) {
    /**
     * Constructor of CreateCloudSpaceVideoRequestSerializer: bit i of the seen mask is set when
     * element i was read; its descriptor marks all nine elements required, so a missing one throws.
     */
    constructor(
        seen0: Int,
        title: String?,
        fileSize: Long,
        width: Int,
        height: Int,
        duration: Long,
        createdAt: Long,
        localFileNames: List<String>?,
        md5: String?,
        projectId: String?,
    ) : this(
        title = title.also { if ((seen0 and 0x1ff) != 0x1ff) throwMissingFieldException(seen0, 0x1ff, CreateCloudSpaceVideoRequestSerializer.INSTANCE.descriptor) }!!,
        fileSize = fileSize,
        width = width,
        height = height,
        duration = duration,
        createdAt = createdAt,
        localFileNames = localFileNames!!,
        md5 = md5!!,
        projectId = projectId,
    )

    companion object {
        // Only slot 6, localFileNames in declaration order, holds a serializer. PUBLICATION mode
        // may let racing first reads each build one, but all of them see a single published value.
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() },
            null, null,
        )
    }
}
