/*
 * Encodes and decodes an ErrorBody as a structure of three optional elements: code, message and
 * server_ts. The descriptor is built once and shared by descriptor, serialize and deserialize.
 * Element indices 0, 1 and 2 line up across the addElement calls, the encode and decode branches
 * and childSerializers. Fields left at their defaults are skipped on output, and absent fields
 * keep their defaults on input.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ErrorEnvelopeSerializer : GeneratedSerializer<ErrorBody> {

    private val envelopeDescriptor = PluginGeneratedSerialDescriptor(
        "com.rennovel.vlogger.aicopy.net.v2.ErrorEnvelopeDto", ErrorEnvelopeSerializer, 3,
    ).apply {
        addElement("code", isOptional = true)
        addElement("message", isOptional = true)
        addElement("server_ts", isOptional = true)
    }

    override val descriptor: SerialDescriptor get() = envelopeDescriptor

    override fun serialize(encoder: Encoder, value: ErrorBody) {
        val descriptor = envelopeDescriptor
        val composite = encoder.beginStructure(descriptor)
        // Element 0 is written only when code is nonzero or the format asks for defaults. For
        // example, code 0 in a default-skipping format produces no code entry at all.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.code != 0) {
            composite.encodeIntElement(descriptor, 0, value.code)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.message != "") {
            composite.encodeStringElement(descriptor, 1, value.message)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.serverTs != 0L) {
            composite.encodeLongElement(descriptor, 2, value.serverTs)
        }
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ErrorBody {
        val descriptor = envelopeDescriptor
        val composite = decoder.beginStructure(descriptor)
        var code = 0
        var message = ""
        var serverTs = 0L
        // This mask only keeps the loop running. It is never cleared bit by bit and drops to 0
        // only on DECODE_DONE, so every reported element is read in whatever order the input
        // gives.
        var fieldsDecoded = 0b111
        while (fieldsDecoded != 0) {
            when (val i = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> fieldsDecoded = 0
                0 -> {
                    code = composite.decodeIntElement(descriptor, 0)
                }
                1 -> {
                    message = composite.decodeStringElement(descriptor, 1)
                }
                2 -> {
                    serverTs = composite.decodeLongElement(descriptor, 2)
                }
                else -> throw UnknownFieldException(i)
            }
        }
        composite.endStructure(descriptor)
        // Fields that never appeared keep the initial values set above.
        return ErrorBody(code, message, serverTs)
    }

    /**
     * The order must match element indices 0, 1 and 2: Int for code, String for message and Long
     * for server_ts.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer(),
            String.serializer(),
            Long.serializer(),
        )
    }
}
