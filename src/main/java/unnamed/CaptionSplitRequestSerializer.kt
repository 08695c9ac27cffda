/*
 * Converts CaptionSplitWithHighlightsRequest to and from kotlinx.serialization formats as a
 * five-element structure: captions, lineWidth, defaultFontConfig, highlightFontConfigs and
 * options. The descriptor built in init fixes the element indices that serialize, deserialize and
 * childSerializers all rely on, so the three must keep the same order. Captions and highlight
 * configs use the lazily held serializers shared on the request class, while font config and
 * options use their own serializer objects.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [CaptionSplitWithHighlightsRequest].
 */
object CaptionSplitRequestSerializer : GeneratedSerializer<CaptionSplitWithHighlightsRequest> {

    override val descriptor: SerialDescriptor

    init {
        // The descriptor names this object as its serializer and declares exactly five elements;
        // the second argument of addElement marks an element optional, so only
        // highlightFontConfigs and options may be missing from input.
        val desc = PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.CaptionSplitWithHighlightsRequest", CaptionSplitRequestSerializer, 5)
        desc.addElement("captions", false)
        desc.addElement("lineWidth", false)
        desc.addElement("defaultFontConfig", false)
        desc.addElement("highlightFontConfigs", true)
        desc.addElement("options", true)
        descriptor = desc
    }

    override fun serialize(encoder: Encoder, value: CaptionSplitWithHighlightsRequest) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        val s = CaptionSplitWithHighlightsRequest.childSerializers
        output.encodeSerializableElement(desc, 0, s[0].value as KSerializer<Any?>, value.captions)
        output.encodeDoubleElement(desc, 1, value.lineWidth)
        output.encodeSerializableElement(desc, 2, FontConfigSerializer, value.defaultFontConfig)
        // A null highlightFontConfigs is skipped unless the format asks for defaults; a non-null
        // list is always written.
        if (output.shouldEncodeElementDefault(desc, 3) || value.highlightFontConfigs != null) {
            output.encodeNullableSerializableElement(desc, 3, s[3].value as KSerializer<Any>, value.highlightFontConfigs)
        }
        // Options are omitted while they equal the default SplitOptions(false).
        if (output.shouldEncodeElementDefault(desc, 4) || value.options != SplitOptions(false)) {
            output.encodeSerializableElement(desc, 4, SplitOptionsSerializer, value.options)
        }
        output.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): CaptionSplitWithHighlightsRequest {
        val desc = descriptor
        val serializers = CaptionSplitWithHighlightsRequest.childSerializers
        // Each decoded element sets one bit in mask: captions 0x1, lineWidth 0x2,
        // defaultFontConfig 0x4, highlightFontConfigs 0x8, options 0x10; input with only the three
        // required fields yields 0x7.
        var mask = 0
        var bool = true
        var lineWidth = 0.0
        var fc: FontConfig? = null
        var hfc: Any? = null
        var so: SplitOptions? = null
        var captions: Any? = null
        val input = decoder.beginStructure(desc)
        while (bool) {
            // Elements may arrive in any order; -1 ends the loop, and any index outside 0 to 4
            // throws UnknownFieldException.
            when (val index = input.decodeElementIndex(desc)) {
                -1 -> bool = false
                // The previous value is passed back in, so a repeated element is decoded with the
                // earlier result as its old value.
                0 -> { captions = input.decodeSerializableElement(desc, 0, serializers[0].value as KSerializer<Any?>, captions); mask = mask or 0x1 }
                1 -> { lineWidth = input.decodeDoubleElement(desc, 1); mask = mask or 2 }
                2 -> { fc = input.decodeSerializableElement(desc, 2, FontConfigSerializer, fc); mask = mask or 4 }
                3 -> { hfc = input.decodeNullableSerializableElement(desc, 3, serializers[3].value as KSerializer<Any>, hfc); mask = mask or 8 }
                4 -> { so = input.decodeSerializableElement(desc, 4, SplitOptionsSerializer, so); mask = mask or 0x10 }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        // Missing elements reach the constructor as null, or 0.0 for lineWidth, together with the
        // mask of those that were present.
        return CaptionSplitWithHighlightsRequest(mask, captions as List<*>?, lineWidth, fc, hfc as List<*>?, so)
    }

    /**
     * Order matches the descriptor indices; only the highlight config serializer is wrapped as
     * nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val s = CaptionSplitWithHighlightsRequest.childSerializers
        return arrayOf(
            s[0].value,
            Double.serializer(),
            FontConfigSerializer,
            (s[3].value as KSerializer<Any>).nullable,
            SplitOptionsSerializer,
        )
    }
}
