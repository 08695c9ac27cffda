/*
 * Provides the kotlinx.serialization serializer for `TextPayload` under the serial name "WebPage".
 * It reads and writes two optional elements, `url` as a String and `web_content` as a nullable
 * String. `deserialize` reads elements in any order and records which ones arrived in a bit mask
 * passed to the `TextPayload` constructor. `serialize` leaves out values equal to their defaults
 * unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

object WebPageSerializer : GeneratedSerializer<TextPayload> {

    /**
     * Both elements are marked optional, so input lacking either key still decodes.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("WebPage", this, 2).apply {
            addElement("url", true)
            addElement("web_content", true)
        }

    override fun deserialize(decoder: Decoder): TextPayload {
        val descriptor = this.descriptor
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        // Bit 1 marks `url` and bit 2 marks `web_content`; input holding only `web_content` ends
        // with seen = 2 and text null.
        var seen = 0
        var text: String? = null
        var detail: String? = null
        var index = 1
        // `index` only keeps the loop going and becomes 0 once `decodeElementIndex` returns -1,
        // which is `CompositeDecoder.DECODE_DONE`.
        while (index != 0) {
            val i = input.decodeElementIndex(descriptor)
            when {
                i != -1 -> when (i) {
                    0 -> {
                        text = input.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }

                    1 -> {
                        detail = input.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            String.serializer(),
                            detail
                        ) as String?
                        seen = seen or 2
                    }

                    else -> {
                        // An index outside the descriptor throws UnknownFieldException.
                        throw UnknownFieldException(i)
                    }
                }

                else -> index = 0
            }
        }
        input.endStructure(descriptor)
        return TextPayload(seen, text, detail)
    }

    override fun serialize(encoder: Encoder, value: TextPayload) {
        val payload = value as TextPayload
        val detail = payload.detail
        val text = payload.text
        val descriptor = this.descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // `url` is written only when it differs from the empty string or the format requests
        // defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || text != "") {
            output.encodeStringElement(descriptor, 0, text)
        }
        // `web_content` is skipped when null unless the format requests defaults.
        if (output.shouldEncodeElementDefault(descriptor, 1) || detail != null) {
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), detail)
        }
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> {
        val a = String.serializer()
        // The order matches the descriptor indices: a plain String for `url`, a nullable String
        // for `web_content`.
        return arrayOf(a, a.nullable)
    }
}
