/*
 * Serializes a Triple of three ints as a three-element JSON array, for example (1, 2, 3) as
 * [1,2,3], and reads it back. Both directions require the JSON format. deserialize reads the whole
 * element from a ResultCodec and decodes each slot with the int serializer. serialize encodes each
 * component to a JsonElement and writes a single JsonArray. Any other encoder or decoder gets a
 * SerializationException.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Triple;

public final class TripleSerializer implements Serializer {

    public final DescriptorWrapper descriptor;

    public TripleSerializer() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        this.descriptor = DescriptorFactory.createInlineDescriptor("com.rennovel.foundation.TripleAsArray", (CollectionDescriptor) CoroutineUtils.wrapFlow(JsonElement.Companion.serializer()).descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ResultCodec resultCodec;
        if (decoder instanceof ResultCodec) {
            resultCodec = (ResultCodec) decoder;
        } else {
            resultCodec = null;
        }
        // Non-JSON decoders are rejected here, because the array must be read as a whole
        // JsonElement.
        if (resultCodec == null) {
            throw new SerializationException("Only Json format is supported");
        }
        JsonElement element = resultCodec.readElement();
        PrimitiveDescriptor primitiveDescriptor = JsonPrimitives.DESCRIPTOR;
        element.getClass();
        // Anything other than a JSON array, such as an object or a bare number, goes to
        // unexpectedType.
        JsonArray jsonArray = element instanceof JsonArray ? (JsonArray) element : null;
        if (jsonArray == null) {
            JsonPrimitives.unexpectedType(element, "JsonArray");
            throw null;
        }
        // Exactly three items are required. [1,2] or [1,2,3,4] goes to throwParseError instead.
        if (jsonArray.content.size() == 3) {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Each slot is decoded with the int serializer, so an item such as "a" fails at this
            // step.
            return new Triple<>(resultCodec.getSchema2().decodeFromJsonElement(intSerializer, jsonArray.get(0)), resultCodec.getSchema2().decodeFromJsonElement(intSerializer, jsonArray.get(1)), resultCodec.getSchema2().decodeFromJsonElement(intSerializer, jsonArray.get(2)));
        }
        ThrowingDispatcher.throwParseError(jsonArray, "Triple with more or less than three elements: ");
        return null;
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public void serialize(SerialEncoder encoder, Object value) {
        JsonEncoder jsonEncoder;
        Triple triple = (Triple) value;
        triple.getClass();
        if (encoder instanceof JsonEncoder) {
            jsonEncoder = (JsonEncoder) encoder;
        } else {
            jsonEncoder = null;
        }
        if (jsonEncoder == null) {
            throw new SerializationException("Only Json format is supported");
        }
        // Elements are added in first, second, third order, matching the indices 0, 1 and 2 that
        // deserialize reads back.
        ArrayList elements = new ArrayList<>();
        Json json = jsonEncoder.getJson();
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        JsonElement firstElement = json.encodeToJsonElement(intSerializer, triple.getFirst());
        firstElement.getClass();
        elements.add(firstElement);
        JsonElement secondElement = jsonEncoder.getJson().encodeToJsonElement(intSerializer, triple.getSecond());
        secondElement.getClass();
        elements.add(secondElement);
        JsonElement thirdElement = jsonEncoder.getJson().encodeToJsonElement(intSerializer, triple.getThird());
        thirdElement.getClass();
        elements.add(thirdElement);
        jsonEncoder.encodeJsonElement(new JsonArray(elements));
    }
}
