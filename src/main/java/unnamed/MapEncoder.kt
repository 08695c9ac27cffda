/*
 * Builds a JSON object while a map is encoded. Each key element is paired with the value that
 * follows it, and the pair is stored in content, which createChildEncoder wraps as a JsonObject.
 */
package unnamed

class MapEncoder(format: JsonFormat, consumer: (Any) -> Unit, variant: Byte) :
    BaseEncoder(format, consumer, variant) {
    lateinit var tag: String
    var expectingKey = false

    override fun createChildEncoder(): JsonElement = JsonObject(content as LinkedHashMap<String, JsonElement>)

    // Map entries arrive as alternating key and value elements.
    override fun encodeValue(element: JsonElement, key: String) {
        // Only primitive JsonValue keys are accepted, and their text form becomes the entry name.
        // An object or array key throws an invalid-map-key error.
        if (expectingKey) {
            if (element is JsonValue) {
                tag = (element as JsonValue).describe()
                expectingKey = false
            } else if (element is JsonObject) {
                throw EncodeExceptions.invalidMapKey(MapWrapperSerializer.DESCRIPTOR)
            } else if (element is JsonArray) {
                throw EncodeExceptions.invalidMapKey(ListValueType)
            } else {
                Logger3.unreachable()
            }
        } else {
            (content as LinkedHashMap<String, JsonElement>)[tag] = element
            // The value was just stored under tag, and a repeated key replaces the earlier entry.
            // The next element is read as a key again.
            expectingKey = true
        }
    }
}
