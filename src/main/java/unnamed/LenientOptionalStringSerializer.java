package unnamed;

import kotlin.text.StringsKt;

/**
 * Reads a nullable string leniently. Non-primitive elements, JSON null and blank strings all
 * decode to null.
 */
public final class LenientOptionalStringSerializer implements Serializer {
    public static final LenientOptionalStringSerializer instance = new LenientOptionalStringSerializer();
    public static final PrimitiveDescriptor descriptor = SerialDescriptors.primitive("LenientOptionalString", VariantType.VARIANT_9);

    @Override
    public final Object deserialize(Decoder decoder) {
        // The cast only works with a JSON-backed decoder; any other format fails here.
        JsonElement element = ((ResultCodec) decoder).decodeJsonElement();
        JsonValue jsonValue;
        if (element instanceof JsonValue) {
            jsonValue = (JsonValue) element;
        } else {
            jsonValue = null;
        }
        if (jsonValue != null) {
            JsonPrimitiveConfig config = JsonPrimitives.CONFIG;
            String str;
            if (jsonValue instanceof JsonNullValue) {
                str = null;
            } else {
                str = jsonValue.getContent();
            }
            // Blank strings are treated as absent
            if (str != null && !StringsKt.isBlank(str)) {
                return str;
            }
        }
        return null;
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object obj) {
        String str = (String) obj;
        // Null is written as an explicit JSON null. A blank string is written as is, but reads
        // back as null.
        if (str == null) {
            encoder.encodeNull();
            return;
        }
        encoder.encodeString(str);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
