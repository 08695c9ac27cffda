/*
 * Font settings read through a custom serializer, in which fontSize and fontFamily are required
 * and every other field has a default. The serializer calls the secondary constructor with a
 * bitmask of the elements it read, in declaration order. The companion's childSerializers array is
 * indexed the same way: it holds lazily resolved serializers for FontWeight at index 2 and
 * FontStyle at index 3, and null for the other elements.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import com.rennovel.vlogger.tedit.FontStyle
import com.rennovel.vlogger.tedit.FontWeight
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Bits 0 and 1 stand for fontSize and fontFamily, so both must be set. A mask of 0x13 keeps both,
 * takes fontPath as read and leaves weight, style, stroke, spacing and inset at their defaults,
 * while a mask of 0x01 throws the missing-field exception.
 */
@Serializable(with = FontConfigSerializer::class)
data class FontConfig(
    @JvmField
    val fontSize: Double,
    @JvmField
    val fontFamily: String,
    @JvmField
    val fontWeight: FontWeight = FontWeight.Normal,
    @JvmField
    val fontStyle: FontStyle = FontStyle.Normal,
    @JvmField
    val fontPath: String? = null,
    @JvmField
    val strokeWidth: Double = 0.0,
    @JvmField
    val letterSpacing: Double = 0.0,
    @JvmField
    val horizontalInset: Double = 0.0,
) {
    /**
     * Constructor of FontConfigSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        fontSize: Double,
        fontFamily: String?,
        fontWeight: FontWeight?,
        fontStyle: FontStyle?,
        fontPath: String?,
        strokeWidth: Double,
        letterSpacing: Double,
        horizontalInset: Double,
    ) : this(
        fontSize = fontSize.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, FontConfigSerializer.INSTANCE.descriptor) },
        fontFamily = fontFamily!!,
        fontWeight = if ((seen0 and 0x4) != 0) fontWeight!! else FontWeight.Normal,
        fontStyle = if ((seen0 and 0x8) != 0) fontStyle!! else FontStyle.Normal,
        fontPath = if ((seen0 and 0x10) != 0) fontPath else null,
        strokeWidth = if ((seen0 and 0x20) != 0) strokeWidth else 0.0,
        letterSpacing = if ((seen0 and 0x40) != 0) letterSpacing else 0.0,
        horizontalInset = if ((seen0 and 0x80) != 0) horizontalInset else 0.0,
    ) {
    }

    /**
     * PUBLICATION mode lets racing threads each compute a serializer, but only one of the values
     * is published and kept.
     */
    companion object {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<FontWeight>() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<FontStyle>() },
            null, null, null, null,
        )
    }
}
