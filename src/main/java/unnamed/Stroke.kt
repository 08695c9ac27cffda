/*
 * Stroke style that StrokeSerializer decodes through the mask constructor. A decoded stroke must
 * carry the enabled flag, first colour and first width. The second colour, second width and layers
 * fall back to defaults when absent.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Mask example: seen0 0b100111 sets bits 0, 1, 2 and 5, so the required check passes, secondColor
 * becomes null, secondWidth becomes 0f and the read layers are kept.
 */
@Serializable(with = StrokeSerializer::class)
data class Stroke(
    val isEnabled: Boolean,
    val firstColor: String,
    val firstWidth: Float,
    val secondColor: String? = null,
    val secondWidth: Float = 0f,
    val layers: List<String> = emptyList(),
) {
    companion object {
        /**
         * Only index 5, the layers list, needs a nested serializer. It is built lazily, and
         * PUBLICATION lets racing threads compute it while one result is kept.
         */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() },
        )
    }

    /**
     * Constructor of StrokeSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        isEnabled: Boolean,
        firstColor: String?,
        firstWidth: Float,
        secondColor: String?,
        secondWidth: Float,
        layers: List<String>?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        isEnabled = isEnabled.also { if ((seen0 and 0x7) != 0x7) throwMissingFieldException(seen0, 0x7, StrokeSerializer.descriptor) },
        firstColor = firstColor!!,
        firstWidth = firstWidth,
        secondColor = if ((seen0 and 0x8) != 0) secondColor else null,
        secondWidth = if ((seen0 and 0x10) != 0) secondWidth else 0f,
        layers = if ((seen0 and 0x20) != 0) layers!! else emptyList(),
    )
}
