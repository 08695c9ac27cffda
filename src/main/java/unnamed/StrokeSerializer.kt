/*
 * Serializes and deserializes Stroke with kotlinx.serialization as a structure of six elements
 * under snake_case names. The file-level suppressions let it use the library's internal
 * GeneratedSerializer and PluginGeneratedSerialDescriptor. serialize always writes the first three
 * elements. It writes the last three only when they differ from null, zero or an empty list, or
 * when the format asks for defaults. deserialize accepts elements in any order and records each
 * index it sees in a bit mask. It passes that mask, with the values, to Stroke's seen0
 * constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object StrokeSerializer : GeneratedSerializer<Stroke> {
    public override val descriptor: SerialDescriptor

    init {
        val reflectiveDescriptor =
            PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.Style.Stroke", this, 6)
        // A false second argument marks is_enabled, first_color and first_width as required. The
        // last three elements are added as optional.
        reflectiveDescriptor.addElement("is_enabled", false)
        reflectiveDescriptor.addElement("first_color", false)
        reflectiveDescriptor.addElement("first_width", false)
        reflectiveDescriptor.addElement("second_color", true)
        reflectiveDescriptor.addElement("second_width", true)
        reflectiveDescriptor.addElement("layers", true)
        descriptor = reflectiveDescriptor
    }

    /**
     * The entries match element indices 0 to 5. The layers serializer is taken from Stroke's own
     * childSerializers table instead of being built here.
     */
    public override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(
            Boolean.serializer(),
            String.serializer(),
            Float.serializer(),
            String.serializer().nullable,
            Float.serializer(),
            Stroke.childSerializers[5]!!.value,
        )

    public override fun serialize(encoder: Encoder, value: Stroke) {
        val descriptor: SerialDescriptor = this.descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        val childSerializers = Stroke.childSerializers
        compositeEncoder.encodeBooleanElement(descriptor, 0, value.isEnabled)
        compositeEncoder.encodeStringElement(descriptor, 1, value.firstColor)
        compositeEncoder.encodeFloatElement(descriptor, 2, value.firstWidth)
        // A null secondColor is omitted unless the encoder is configured to write defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.secondColor != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.secondColor)
        }
        // compareTo treats 0.0f and -0.0f as different, so a width of -0.0f is still written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.secondWidth.compareTo(0.0f) != 0) {
            compositeEncoder.encodeFloatElement(descriptor, 4, value.secondWidth)
        }
        // Lists compare by contents, so any empty layers list matches this empty list and is
        // skipped.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) ||
            value.layers != emptyList<Float>()
        ) {
            compositeEncoder.encodeSerializableElement(
                descriptor, 5, childSerializers[5]!!.value as KSerializer<List<String>>, value.layers
            )
        }
        compositeEncoder.endStructure(descriptor)
    }

    public override fun deserialize(decoder: Decoder): Stroke {
        val descriptor: SerialDescriptor = this.descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = Stroke.childSerializers
        var isEnabled = false
        var firstColor: String? = null
        var secondColor: String? = null
        var layers: List<String>? = null
        var firstWidth = 0.0f
        var secondWidth = 0.0f
        // Bit i is set when element i is read. For example, reading elements 0, 1, 2 and 5 gives 1
        // + 2 + 4 + 32 = 39.
        var activeFieldMask = 0
        var isDecoding = true
        while (isDecoding) {
            // The decoder returns -1 once the structure has no more elements, which ends the loop.
            val fieldIndex = compositeDecoder.decodeElementIndex(descriptor)
            when (fieldIndex) {
                -1 -> {
                    isDecoding = false
                }

                0 -> {
                    isEnabled = compositeDecoder.decodeBooleanElement(descriptor, 0)
                    activeFieldMask = activeFieldMask or 1
                }

                1 -> {
                    firstColor = compositeDecoder.decodeStringElement(descriptor, 1)
                    activeFieldMask = activeFieldMask or 2
                }

                2 -> {
                    firstWidth = compositeDecoder.decodeFloatElement(descriptor, 2)
                    activeFieldMask = activeFieldMask or 4
                }

                3 -> {
                    // The value read so far is passed in as the previous value in case the element
                    // appears more than once.
                    secondColor = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 3, String.serializer(), secondColor
                    )
                    activeFieldMask = activeFieldMask or 8
                }

                4 -> {
                    secondWidth = compositeDecoder.decodeFloatElement(descriptor, 4)
                    activeFieldMask = activeFieldMask or 16
                }

                5 -> {
                    layers = compositeDecoder.decodeSerializableElement(
                        descriptor, 5, childSerializers[5]!!.value as KSerializer<List<String>>, layers
                    )
                    activeFieldMask = activeFieldMask or 32
                }

                else -> throw UnknownFieldException(fieldIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Variables left at their starting values for missing elements are passed as they are,
        // with the mask showing which elements were actually present.
        return Stroke(
            seen0 = activeFieldMask,
            isEnabled = isEnabled,
            firstColor = firstColor,
            firstWidth = firstWidth,
            secondColor = secondColor,
            secondWidth = secondWidth,
            layers = layers,
            serializationConstructorMarker = null,
        )
    }
}
