@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * 标题卡轨道规格，包含变体列表与锚点列表。
 */
@Serializable(with = TitleCardTrackSpecSerializer::class)
public data class TitleCardTrackSpec(
    @JvmField
    val variants: List<StyleVariant>,
    @JvmField
    val anchors: List<Anchor>,
) {
    /**
     * Constructor of TitleCardTrackSpecSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        variants: List<StyleVariant>?,
        seen0: Int,
        anchors: List<Anchor>?,
    ) : this(
        variants = variants.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, TitleCardTrackSpecSerializer.INSTANCE.descriptor) }!!,
        anchors = anchors!!,
    ) {
    }

    companion object {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<StyleVariant>>() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<Anchor>>() },
        )
    }
}
