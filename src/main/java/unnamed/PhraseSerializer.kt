/*
 * Reads and writes Phrase as a four-element structure: text, pts and duration are required, and
 * punct is optional. Encoding writes the elements in index order. Decoding reads them in whatever
 * order the decoder reports, records each one in a seen bitmask, and passes the values with the
 * mask to Phrase's constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object PhraseSerializer : GeneratedSerializer<Phrase> {
    /**
     * The element indexes here must match the numbers used in serialize, the `when` branches and
     * the seen bits. Only punct is marked optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.Phrase", this, 4).apply {
            addElement("text", false)
            addElement("pts", false)
            addElement("duration", false)
            addElement("punct", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), Long.serializer(), Long.serializer(), String.serializer())

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: Phrase) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)

        output.encodeStringElement(descriptor, 0, value.text)
        output.encodeLongElement(descriptor, 1, value.pts)
        output.encodeLongElement(descriptor, 2, value.duration)

        // An empty punct is skipped unless the format asks for defaults, so punct reaches the
        // output only when it holds text.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.punct != "") {
            output.encodeStringElement(descriptor, 3, value.punct)
        }

        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Phrase {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)

        // One bit per element read; the constructor checks that the required ones are present.
        var seen = 0
        var text: String? = null
        // pts and duration start at 0 only as placeholders. Whether they were read is known from
        // the 2 and 4 bits of seen, not from their values.
        var pts = 0L
        var duration = 0L
        var punct: String? = null

        var continueLoop = true
        while (continueLoop) {
            // The decoder returns -1 once no elements remain, which ends the loop.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> {
                    continueLoop = false
                }

                0 -> {
                    text = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    pts = input.decodeLongElement(descriptor, 1)
                    seen = seen or 2
                }

                2 -> {
                    duration = input.decodeLongElement(descriptor, 2)
                    seen = seen or 4
                }

                3 -> {
                    punct = input.decodeStringElement(descriptor, 3)
                    // After a full read seen is 15; a phrase read without punct gives 7.
                    seen = seen or 8
                }

                else -> {
                    // Any index outside 0..3 is rejected rather than ignored.
                    throw UnknownFieldException(index)
                }
            }
        }

        input.endStructure(descriptor)
        return Phrase(seen, text, pts, duration, punct)
    }
}
