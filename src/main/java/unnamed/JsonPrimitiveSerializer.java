/*
 * Serializes and deserializes JSON primitive values through a single shared instance and a fixed
 * descriptor. Decoding reads one whole JSON element from a JSON decoder and accepts it only if it
 * is a JsonValue. Encoding sends JsonNull to the null serializer and every other value to the
 * literal serializer.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class JsonPrimitiveSerializer implements KSerializer {
    public static final SerialDescriptorImpl descriptor;
    public static final JsonPrimitiveSerializer instance;

    static {
        JsonPrimitiveSerializer jsonPrimitiveSerializer = new JsonPrimitiveSerializer();
        instance = jsonPrimitiveSerializer;
        descriptor = DescriptorBuilders.buildSimpleDescriptor("kotlinx.serialization.json.JsonPrimitive", VariantType.VARIANT_9, new SerialDescriptor[0]);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The full element is read before its kind is checked, so an object or array is consumed
        // before this method rejects it.
        JsonElement jsonElement = JsonUtilsKt.asJsonDecoder(decoder).decodeJsonElement();
        if (jsonElement instanceof JsonValue) {
            return (JsonValue) jsonElement;
        }
        // Any element that is not a JsonValue fails here. The message names the element's runtime
        // Kotlin class and carries its text, and -1 is passed as the position.
        throw JsonErrors.decodingError(-1, "Unexpected JSON element, expected JsonPrimitive, had " + Reflection.getOrCreateKotlinClass(jsonElement.getClass()), jsonElement.toString());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonValue value = (JsonValue) obj;
        value.getClass();
        JsonUtilsKt.asJsonEncoder(encoder);
        // JsonNull is always written as the JsonNull.INSTANCE singleton rather than as the value
        // that was passed in.
        if (value instanceof JsonNull) {
            encoder.encodeSerializableValue(JsonNullSerializer.instance, JsonNull.INSTANCE);
        } else {
            // Every non-null value is cast to JsonLiteral and written by the literal serializer.
            encoder.encodeSerializableValue(JsonLiteralSerializer.instance, (JsonLiteral) value);
        }
    }
}
