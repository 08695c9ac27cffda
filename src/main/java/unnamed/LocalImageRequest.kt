@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Arrays use identity equals, so data-class equality compares references, not contents.
 */
@Serializable(with = LocalImageRequestSerializer::class)
data class LocalImageRequest(
    @JvmField
    val imgs: Array<String>,
    @JvmField
    val videos: Array<String>,
) {
    companion object {
        @JvmField
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Array<String>>() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Array<String>>() },
        )
    }

    /**
     * Constructor of LocalImageRequestSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        imgs: Array<String>?,
        videos: Array<String>?,
    ) : this(
        imgs = imgs.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, LocalImageRequestSerializer.INSTANCE.descriptor) }!!,
        videos = videos!!,
    )
}
