/*
 * Reads the next JSON element whole and delegates to the standard string-list serializer only when
 * it is an array; writing always delegates unchanged.
 */
package unnamed

import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

// KSerializer for a list of strings; anything other than a JSON array decodes to an empty list.
object StringListSerializer : KSerializer<List<String>> {
    private val serializer = ListSerializer(String.serializer())
    override val descriptor = serializer.descriptor

    override fun deserialize(
        decoder: Decoder
    ): List<String> {
        // The cast throws ClassCastException outside JSON decoding, so this serializer works only
        // with kotlinx Json.
        val element = (decoder as JsonDecoder).decodeJsonElement()
        return if (element is JsonArray) {
            // Nested objects or arrays inside the array still fail decoding.
            decoder.json.decodeFromJsonElement(serializer, element)
        } else emptyList()
    }

    override fun serialize(encoder: Encoder, value: List<String>) {
        encoder.encodeSerializableValue(serializer, value)
    }
}
