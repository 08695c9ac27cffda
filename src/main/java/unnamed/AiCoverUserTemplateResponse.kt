@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Only tags may be absent from the payload, where it decodes as null. Every other field is
 * required.
 */
@Serializable(with = AiCoverUserTemplateResponseSerializer::class)
data class AiCoverUserTemplateResponse(
    @JvmField
    val templateId: String,
    @JvmField
    val name: String,
    @JvmField
    val coverUrl: String,
    @JvmField
    val coverRatio: String,
    @JvmField
    val tags: List<String>? = null,
) {
    /**
     * Constructor of AiCoverUserTemplateResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        templateId: String?,
        name: String?,
        coverUrl: String?,
        coverRatio: String?,
        tags: List<String>?,
    ) : this(
        templateId = templateId.also { if ((seen0 and 0xf) != 0xf) throwMissingFieldException(seen0, 0xf, AiCoverUserTemplateResponseSerializer.INSTANCE.descriptor) }!!,
        name = name!!,
        coverUrl = coverUrl!!,
        coverRatio = coverRatio!!,
        tags = if ((seen0 and 0x10) != 0) tags else null,
    ) {
    }

    companion object {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() },
        )
    }
}
