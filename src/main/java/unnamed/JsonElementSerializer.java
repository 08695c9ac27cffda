/*
 * Serializes any JsonElement by handing it to the serializer for its concrete kind, and
 * deserializes by having the JSON decoder read a whole element tree. Both directions first pass
 * the decoder or encoder through the JsonUtilsKt helpers, so they expect the JSON format's own
 * decoder and encoder.
 */
package unnamed;

public final class JsonElementSerializer implements KSerializer {
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
    public static final SerialDescriptorImpl descriptor;

    static {
        SerialDescriptorImpl buildSerialDescriptor = SerialDescriptors.buildSerialDescriptor("kotlinx.serialization.json.JsonElement", ScriptDispatcher.PLACEHOLDER, new SerialDescriptor[0], new TemplateMapper((byte) 28));
        descriptor = buildSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return JsonUtilsKt.asJsonDecoder(decoder).decodeJsonElement();
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonElement element = (JsonElement) obj;
        JsonUtilsKt.asJsonEncoder(encoder);
        // Dispatch: JsonValue goes to the primitive serializer, JsonObject to the map serializer
        // and JsonArray to the list serializer. Any other subtype reaches noBranchMatched.
        if (element instanceof JsonValue) {
            encoder.encodeSerializableValue(JsonPrimitiveSerializer.instance, element);
        } else if (element instanceof JsonObject) {
            encoder.encodeSerializableValue(MapWrapperSerializer.INSTANCE, element);
        } else if (element instanceof JsonArray) {
            encoder.encodeSerializableValue(ListValueType.INSTANCE, element);
        } else {
            ErrorReporter2.noBranchMatched();
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
