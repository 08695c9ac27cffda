/*
 * kotlinx.serialization serializer for a nullable Int that reads JSON leniently. Decoding accepts
 * any JSON primitive, trims its text and parses it as an int. It yields null for JSON null, for
 * non-primitive elements and for text that does not parse. Encoding writes either null or a plain
 * int.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonNull;

public final class LenientOptionalIntSerializer implements KSerializer {
    public static final LenientOptionalIntSerializer INSTANCE;
    public static final PrimitiveSerialDescriptor descriptor;

    static {
        INSTANCE = new LenientOptionalIntSerializer();
        descriptor = (PrimitiveSerialDescriptor) SerialDescriptorsKt.PrimitiveSerialDescriptor("LenientOptionalInt", PrimitiveKind.STRING.INSTANCE);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        // The decoder is cast to JsonDecoder, so this works only with the JSON format; any other
        // decoder causes a ClassCastException.
        final JsonElement element = ((JsonDecoder)decoder).decodeJsonElement();
        final JsonPrimitive jsonValue = (element instanceof JsonPrimitive) ? (JsonPrimitive)element : null;
        if (jsonValue != null) {
            // JsonNull is itself a primitive, so it is checked first and turned into a null
            // result.
            final String content = (jsonValue instanceof JsonNull) ? null : jsonValue.getContent();
            if (content != null) {
                final String trim = StringsKt.trim(content).toString();
                if (trim != null) {
                    // Examples: " 42 " gives 42, and 42 gives 42 whether quoted or bare; "4.2",
                    // "abc" and an empty string all give null.
                    return StringsKt.toIntOrNull(trim);
                }
            }
        }
        return null;
    }

    @Override
    public final void serialize(final Encoder serialEncoder, final Object o) {
        final Integer n = (Integer)o;
        if (n == null) {
            serialEncoder.encodeNull();
        }
        else {
            serialEncoder.encodeInt(n);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return LenientOptionalIntSerializer.descriptor;
    }
}
