/*
 * Converts action configs between JSON and Model by delegating to
 * PolymorphicActionConfigSerializer, but tolerates bad input: JSON null, any non-object element
 * and any object the polymorphic serializer rejects all decode to null instead of failing the
 * surrounding document. Decoding needs a JsonDecoder. It reads the whole element first, then
 * decodes it with that decoder's own Json instance. Encoding writes null for a null model and
 * otherwise delegates to the same polymorphic serializer.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.JsonDecoder;

public final class ActionConfigSerializer implements KSerializer<Model> {
    public static final ActionConfigSerializer INSTANCE = new ActionConfigSerializer();
    public static final SerialDescriptor descriptor;

    static {
        // Nullable wrapper of the polymorphic descriptor, since both directions accept and produce
        // null.
        descriptor = SerialDescriptorsKt.getNullable(PolymorphicActionConfigSerializer.INSTANCE.descriptor);
    }

    @Override
    public final Model deserialize(Decoder decoder) {
        JsonDecoder jsonDecoder = (JsonDecoder) decoder;
        JsonElement jsonElement = jsonDecoder.decodeJsonElement();
        if (!(jsonElement instanceof JsonNull)) {
            JsonObject jsonObject = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
            if (jsonObject != null) {
                try {
                    return (Model) jsonDecoder.getJson().decodeFromJsonElement(PolymorphicActionConfigSerializer.INSTANCE, jsonObject);
                } catch (SerializationException e) {
                    // Only the key set is logged, not the values, and the caller then receives
                    // null.
                    Logger5.log(LogCategory.Util, "Unexpected ActionConfig: " + jsonObject.keySet());
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public final void serialize(Encoder encoder, Model actionConfig) {
        if (actionConfig == null) {
            encoder.encodeNull();
        } else {
            ((JsonEncoder) encoder).encodeSerializableValue(PolymorphicActionConfigSerializer.INSTANCE, actionConfig);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
