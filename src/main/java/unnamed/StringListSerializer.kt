package unnamed

// Serializer for a list of strings; anything other than a JSON array decodes to an empty list.
object StringListSerializer : Serializer<List<String>> {
    private val serializer = ListSerializer(String.serializer())
    override val descriptor = serializer.descriptor

    override fun deserialize(
        decoder: Decoder
    ): List<String> {
        // An object, primitive or null element yields an empty list rather than failing.
        val element = (decoder as ResultCodec).descriptor
        return if (element is JsonArray) {
            decoder.schema2.a(serializer, element) as List<String>
        } else emptyList()
    }

    override fun serialize(encoder: SerialEncoder, value: List<String>) {
        // Always writes an array, so encoded values decode back unchanged.
        encoder.encodeSerializableValue(serializer, value)
    }
}
