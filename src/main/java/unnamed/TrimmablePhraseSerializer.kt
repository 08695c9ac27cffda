/*
 * Converts TrimmablePhrase to and from a kotlinx.serialization format through a four-element
 * descriptor. text, pts and duration are marked required, and asr_punct is optional. Deserialize
 * collects the elements in any order, with an unknown index throwing UnknownFieldException, and
 * then builds the phrase from them. Serialize always writes the first three elements and writes
 * asr_punct only when it is not empty or the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import com.rennovel.vlogger.android.clip.entity.asr.TrimmablePhrase
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object TrimmablePhraseSerializer : GeneratedSerializer<TrimmablePhrase> {
    override val descriptor: SerialDescriptor

    init {
        val descriptor2 = PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.clip.entity.asr.TrimmablePhrase", this, 4)
        descriptor2.addElement("text", false)
        descriptor2.addElement("pts", false)
        descriptor2.addElement("duration", false)
        descriptor2.addElement("asr_punct", true)
        descriptor = descriptor2
    }

    override fun deserialize(decoder: Decoder): TrimmablePhrase {

        val beginStructure = decoder.beginStructure(descriptor)
        var pts = 0L
        var duration = 0L
        var asrPunct = ""
        var text = ""
        var decoding = true
        // The mask records which elements were read, but the phrase is built from the local values
        // alone. An element that never arrives keeps its starting value: "" for text and asrPunct,
        // 0 for pts and duration.
        var mask = 0
        while (decoding) {
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                -1 -> decoding = false
                0 -> {
                    mask = mask or 1
                    text = beginStructure.decodeStringElement(descriptor, 0)
                }
                1 -> {
                    mask = mask or 2
                    pts = beginStructure.decodeLongElement(descriptor, 1)
                }
                2 -> {
                    mask = mask or 4
                    duration = beginStructure.decodeLongElement(descriptor, 2)
                }
                3 -> {
                    mask = mask or 8
                    asrPunct = beginStructure.decodeStringElement(descriptor, 3)
                }
                else -> throw  UnknownFieldException(decodeElementIndex)
            }
        }
        beginStructure.endStructure(descriptor)
        // The constructor arguments are passed in descriptor order: text, pts, duration, asrPunct.
        return  TrimmablePhrase(text, pts, duration, asrPunct)
    }

    override fun serialize(encoder: Encoder, value: TrimmablePhrase) {

        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.text)
        output.encodeLongElement(descriptor, 1, value.pts)
        output.encodeLongElement(descriptor, 2, value.duration)
        // An empty asrPunct is left out unless the format asks for defaults, and on reading it
        // back the missing element yields "" again.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.asrPunct != "") {
            output.encodeStringElement(descriptor, 3, value.asrPunct)
        }
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order must match the descriptor's element indices 0 to 3.
        return arrayOf(StringSerializer, LongSerializer, LongSerializer, StringSerializer)
    }
}
