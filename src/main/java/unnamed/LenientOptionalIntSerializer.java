package unnamed;

import kotlin.text.StringsKt;

/**
 * Lenient nullable Int. Surrounding whitespace is trimmed, so " 42 " gives 42. "4.2", "abc", an
 * empty string, JSON null or a non-primitive element all give null instead of an error.
 */
public final class LenientOptionalIntSerializer implements Serializer {
    public static final LenientOptionalIntSerializer INSTANCE;
    public static final PrimitiveDescriptor descriptor;

    static {
        INSTANCE = new LenientOptionalIntSerializer();
        descriptor = SerialDescriptors.createPrimitiveDescriptor("LenientOptionalInt", VariantType.VARIANT_9);
    }

    @Override
    public final Object read(final ValueDecoder decoder) {
        // Works only with a ResultCodec decoder; any other decoder throws ClassCastException.
        final JsonNode element = ((ResultCodec)decoder).getDescriptor();
        final JsonValue jsonValue = (element instanceof JsonValue) ? (JsonValue)element : null;
        if (jsonValue != null) {
            final JsonSettings settings = JsonDefaults.SETTINGS;
            final String content = (jsonValue instanceof JsonNullValue) ? null : jsonValue.describe();
            if (content != null) {
                final String trim = StringsKt.trim(content).toString();
                if (trim != null) {
                    return StringsKt.toIntOrNull(trim);
                }
            }
        }
        return null;
    }

    @Override
    public final void write(final SerialEncoder serialEncoder, final Object o) {
        final Integer n = (Integer)o;
        // null is written as an explicit null, so the value round-trips as absent.
        if (n == null) {
            serialEncoder.writeNull();
        }
        else {
            serialEncoder.writeInt(n);
        }
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return LenientOptionalIntSerializer.descriptor;
    }
}
