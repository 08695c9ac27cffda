/*
 * Writes and reads SplitOptions as a one-element structure, in the shape the kotlinx.serialization
 * plugin generates. serialize leaves out a false flag unless the format asks for defaults.
 * deserialize loops over the element indices the decoder reports and records each element read in
 * a bit mask. It then passes that mask to the SplitOptions constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [SplitOptions] (the options of a caption split request). includePunctuation is
 * optional: it is written only when true (or when defaults are encoded) and reads as false when absent.
 */
object SplitOptionsSerializer : GeneratedSerializer<SplitOptions> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.SplitOptions", this, 1).apply {
            // The true argument marks the element optional, so input without the key still
            // decodes.
            addElement("includePunctuation", true)
        }

    override fun serialize(encoder: Encoder, value: SplitOptions) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // Json, for example, writes false only when encodeDefaults is on; true is always written.
        if (output.shouldEncodeElementDefault(desc, 0) || value.includePunctuation) {
            output.encodeBooleanElement(desc, 0, value.includePunctuation)
        }
        output.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): SplitOptions {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        var mask = 0
        // This default is used when the key is absent, and bit 0 of mask then stays clear.
        var includePunctuation = false
        var reading = true
        while (reading) {
            when (val index = input.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> { includePunctuation = input.decodeBooleanElement(desc, 0); mask = mask or 1 }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        // For example, {} gives mask 0 and false, and {"includePunctuation":true} gives mask 1 and
        // true.
        return SplitOptions(mask, includePunctuation)
    }

    /**
     * One child serializer per element, in index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer())
}
