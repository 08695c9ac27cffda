/*
 * Decodes a JSON value to a non-blank string or null, and encodes a nullable string as a JSON
 * string or JSON null. Objects, arrays, JSON null, and blank or whitespace-only text all decode to
 * null; any other primitive, such as a number or boolean, comes back as its text content.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonNull;

public final class LenientOptionalStringSerializer implements KSerializer {
    public static final LenientOptionalStringSerializer instance = new LenientOptionalStringSerializer();
    public static final PrimitiveSerialDescriptor descriptor = (PrimitiveSerialDescriptor) SerialDescriptorsKt.PrimitiveSerialDescriptor("LenientOptionalString", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        // The cast means this serializer only works with a JSON decoder; with any other format it
        // fails here with ClassCastException.
        JsonElement element = ((JsonDecoder) decoder).decodeJsonElement();
        JsonPrimitive jsonValue;
        if (element instanceof JsonPrimitive) {
            jsonValue = (JsonPrimitive) element;
        } else {
            jsonValue = null;
        }
        if (jsonValue != null) {
            String str;
            if (jsonValue instanceof JsonNull) {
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
    public final void serialize(Encoder encoder, Object obj) {
        // Null is written as JSON null and reads back as null; a blank string is written as given
        // but also reads back as null.
        String str = (String) obj;
        if (str == null) {
            encoder.encodeNull();
            return;
        }
        encoder.encodeString(str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
