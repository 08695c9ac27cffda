/*
 * Converts a JsonObject to and from its entries by delegating to a map serializer with String keys
 * and JsonElementSerializer values. On decode the resulting map is wrapped in a new JsonObject. On
 * encode the object itself is handed over as the map.
 */
package unnamed

object MapWrapperSerializer : Serializer<JsonObject> {
    override val descriptor: TypeDescriptor = JsonObjectDescriptor.DESCRIPTOR

    override fun deserialize(decoder: Decoder): JsonObject {
        decoder.asJsonDecoder()
        val delegateSerializer = MapSerializer(
            keySerializer = String.serializer(),
            valueSerializer = JsonElementSerializer
        )
        val map = delegateSerializer.deserialize(decoder)
        return JsonObject(map)
    }

    override fun serialize(encoder: SerialEncoder, value: JsonObject) {
        encoder.asJsonEncoder()
        val delegateSerializer = MapSerializer(
            keySerializer = String.serializer(),
            valueSerializer = JsonElementSerializer
        )
        // No copy is built here: the JsonObject is passed straight to the map serializer as its
        // Map<String, JsonElement> argument.
        delegateSerializer.serialize(encoder, value)
    }
}
