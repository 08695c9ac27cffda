/*
 * Converts EditorFeatureQuotaResponse to and from any kotlinx.serialization format using a
 * five-element descriptor: type, unlimited, limit, remaining and period, all optional and
 * nullable. Decoding walks element indices until the decoder reports done, records which fields
 * appeared in a bit mask, and passes the mask with the values to the response constructor.
 * Encoding writes each field only when it is non-null or the format asks for defaults. The single
 * INSTANCE and the descriptor it returns are both built in the static initializer.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class EditorFeatureQuotaResponseSerializer implements GeneratedSerializer {
    /**
     * The element order fixes the indices 0 to 4 used by deserialize, serialize and
     * childSerializers, so all three must follow the same order.
     */
    private static final SerialDescriptor descriptor;
    public static final EditorFeatureQuotaResponseSerializer INSTANCE;

    static {
        EditorFeatureQuotaResponseSerializer editorFeatureQuotaResponseSerializer = new EditorFeatureQuotaResponseSerializer();
        INSTANCE = editorFeatureQuotaResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.editorfeature.EditorFeatureQuotaResponse", editorFeatureQuotaResponseSerializer, 5);
        // Every element is added as optional, so input that lacks any of these keys can still be
        // decoded.
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("unlimited", true);
        pluginGeneratedSerialDescriptor.addElement("limit", true);
        pluginGeneratedSerialDescriptor.addElement("remaining", true);
        pluginGeneratedSerialDescriptor.addElement("period", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder it = decoder.beginStructure(descriptor2);
        int flag = 1;
        int $dirty2 = 0;
        String str = null;
        Boolean bool = null;
        Integer num2 = null;
        Integer num = null;
        String str2 = null;
        // The loop ends when decodeElementIndex returns -1, the done marker. Each decoded index
        // ORs in its bit: type 1, unlimited 2, limit 4, remaining 8, period 16. Input holding only
        // limit and remaining yields mask 12, with the other three values left null.
        while (flag != 0) {
            int decodeElementIndex = it.decodeElementIndex(descriptor2);
            if (decodeElementIndex != -1) {
                switch (decodeElementIndex) {
                    case 0:
                        str = it.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str);
                        $dirty2 |= 1;
                        break;
                    case 1:
                        bool = it.decodeNullableSerializableElement(descriptor2, 1, BooleanSerializer.INSTANCE, bool);
                        $dirty2 |= 2;
                        break;
                    case 2:
                        num2 = it.decodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, num2);
                        $dirty2 |= 4;
                        break;
                    case 3:
                        num = it.decodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, num);
                        $dirty2 |= 8;
                        break;
                    case 4:
                        str2 = it.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, str2);
                        $dirty2 |= 16;
                        break;
                    default:
                        // Any index other than 0 to 4 throws UnknownFieldException instead of
                        // being skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                flag = 0;
            }
        }
        it.endStructure(descriptor2);
        // The mask goes to the constructor together with the values, so it can see which keys were
        // present.
        return new EditorFeatureQuotaResponse($dirty2, str, bool, num2, num, str2);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Reads the fields before beginStructure and writes them in descriptor order.
        EditorFeatureQuotaResponse value = (EditorFeatureQuotaResponse) obj;
        String period = value.period;
        Integer remaining = value.remaining;
        Integer limit = value.limit;
        Boolean unlimited = value.unlimited;
        String type = value.type;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // A null field is omitted unless shouldEncodeElementDefault returns true for its index.
        // For example, a response with only limit set to 5 writes just the limit element when the
        // format does not ask for defaults.
        if (output.shouldEncodeElementDefault(descriptor2, 0) || type != null) {
            output.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, type);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 1) || unlimited != null) {
            output.encodeNullableSerializableElement(descriptor2, 1, BooleanSerializer.INSTANCE, unlimited);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 2) || limit != null) {
            output.encodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, limit);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 3) || remaining != null) {
            output.encodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, remaining);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 4) || period != null) {
            output.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, period);
        }
        output.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type is not generic, so there are no type parameter serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Nullable wrappers in the descriptor's index order: string, boolean, int, int, string.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
