@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializable spec holding the variants of an element track.
 * Lookups by index wrap around the variant list (modulo).
 */
@Serializable(with = ElementTrackSpecSerializer::class)
data class ElementTrackSpec(@JvmField val variants: List<StyleVariant>) {
    /**
     * Get the variant at the given index, wrapping with modulo.
     *
     * @param index The index
     * @return The variant at (index mod size), handling negative values
     */
    fun variantAt(index: Int): StyleVariant {
        // Empty variants make the modulo throw ArithmeticException.
        val size = variants.size
        // Kotlin % keeps the sign of index: -1 % 3 is -1, shifted to 2.
        val wrapped = index % size
        return variants[if (wrapped < 0) wrapped + size else wrapped]
    }

    /**
     * Constructor of ElementTrackSpecSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        variants: List<StyleVariant>?,
    ) : this(
        variants = variants.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, ElementTrackSpecSerializer.INSTANCE.descriptor) }!!,
    ) {
    }

    companion object {
        @JvmField
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<StyleVariant>>() },
        )
    }
}
