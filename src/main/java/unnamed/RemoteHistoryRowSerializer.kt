/*
 * Serializes the history Row to and from a five-element structure in which every element is
 * optional. The elements are three strings (script_id, input, output), a nullable text_type and a
 * nullable created_at handled by HistoryTimestampSerializer. Decoding gathers values in input
 * order and records each element it saw as a bit in a mask, which goes to the Row constructor
 * along with the values. Encoding skips an element equal to its default, an empty string or null,
 * unless the format asks for defaults.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object RemoteHistoryRowSerializer : GeneratedSerializer<Row> {
    /**
     * Index order here must match childSerializers, deserialize and serialize. Every element is
     * marked optional, so any of them may be missing from the input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.rennovel.vlogger.aicopy.history.RemoteHistoryStore.Row", this@RemoteHistoryRowSerializer, 5).apply {
            addElement("script_id", true)
            addElement("input", true)
            addElement("output", true)
            addElement("text_type", true)
            addElement("created_at", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer: KSerializer<String> = String.serializer()
        return arrayOf<KSerializer<*>>(stringSerializer, stringSerializer, stringSerializer, stringSerializer.nullable, HistoryTimestampSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): Row {
        val reader: CompositeDecoder = decoder.beginStructure(descriptor)
        var reading: Boolean = true
        // Bit i marks element i as read, so a row with only script_id and output yields 1 + 4 = 5.
        var seen: Int = 0
        var scriptId: String? = null
        var input: String? = null
        var output: String? = null
        var textType: String? = null
        var createdAt: HistoryTimestamp? = null

        while (reading) {
            // -1 ends the loop once the input has no more elements, and an index above 4 raises
            // UnknownFieldException.
            val index: Int = reader.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    reading = false
                }

                0 -> {
                    scriptId = reader.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    input = reader.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }

                2 -> {
                    output = reader.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }

                3 -> {
                    // Accepts an explicit null as well as a string, and the earlier value is
                    // passed along if the key repeats.
                    textType = reader.decodeNullableSerializableElement(descriptor, 3, String.serializer(), textType)
                    seen = seen or 8
                }

                4 -> {
                    createdAt = reader.decodeNullableSerializableElement(descriptor, 4, HistoryTimestampSerializer, createdAt)
                    seen = seen or 16
                }

                else -> throw UnknownFieldException(index)
            }
        }

        reader.endStructure(descriptor)
        // Elements never read stay null here, and the mask tells the constructor which ones were
        // absent.
        return Row(seen, scriptId, input, output, textType, createdAt)
    }

    override fun serialize(encoder: Encoder, value: Row) {
        val writer: CompositeEncoder = encoder.beginStructure(descriptor)
        // Elements are only written when they differ from their defaults
        if (writer.shouldEncodeElementDefault(descriptor, 0) || value.scriptId != "") {
            writer.encodeStringElement(descriptor, 0, value.scriptId)
        }
        if (writer.shouldEncodeElementDefault(descriptor, 1) || value.input != "") {
            writer.encodeStringElement(descriptor, 1, value.input)
        }
        if (writer.shouldEncodeElementDefault(descriptor, 2) || value.output != "") {
            writer.encodeStringElement(descriptor, 2, value.output)
        }
        // Null counts as the default, so a non-null text type is always written and null is
        // written only when defaults are encoded.
        if (writer.shouldEncodeElementDefault(descriptor, 3) || value.textType != null) {
            writer.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.textType)
        }
        if (writer.shouldEncodeElementDefault(descriptor, 4) || value.createdAt != null) {
            writer.encodeNullableSerializableElement(descriptor, 4, HistoryTimestampSerializer, value.createdAt)
        }
        writer.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
