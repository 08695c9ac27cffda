package unnamed;

/**
 * Reads and writes the five quota fields by index. The indices must match the order of addElement
 * and childSerializers.
 */
public final class EditorFeatureQuotaResponseSerializer implements PluginSerializer {
    private static final TypeDescriptor descriptor;
    public static final EditorFeatureQuotaResponseSerializer INSTANCE;

    static {
        EditorFeatureQuotaResponseSerializer editorFeatureQuotaResponseSerializer = new EditorFeatureQuotaResponseSerializer();
        INSTANCE = editorFeatureQuotaResponseSerializer;
        GeneratedDescriptor pluginGeneratedSerialDescriptor = new GeneratedDescriptor("com.rennovel.foundation.network.response.editorfeature.EditorFeatureQuotaResponse", editorFeatureQuotaResponseSerializer, 5);
        // Every element is marked optional, so any of them may be absent from the input.
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("unlimited", true);
        pluginGeneratedSerialDescriptor.addElement("limit", true);
        pluginGeneratedSerialDescriptor.addElement("remaining", true);
        pluginGeneratedSerialDescriptor.addElement("period", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor2 = descriptor;
        StructureDecoder it = decoder.beginStructure(descriptor2);
        int flag = 1;
        // Each bit records a field that was seen: type 1, unlimited 2, limit 4, remaining 8,
        // period 16. The constructor receives this mask along with the values.
        int $dirty2 = 0;
        String str = null;
        Boolean bool = null;
        Integer num2 = null;
        Integer num = null;
        String str2 = null;
        while (flag != 0) {
            int decodeElementIndex = it.decodeElementIndex(descriptor2);
            // Fields can arrive in any order. -1 ends the loop, and a repeated field is decoded
            // with the previous value passed in.
            if (decodeElementIndex != -1) {
                switch (decodeElementIndex) {
                    case 0:
                        str = (String) it.decodeNullableElement(descriptor2, 0, StringCodec.INSTANCE, str);
                        $dirty2 |= 1;
                        break;
                    case 1:
                        bool = (Boolean) it.decodeNullableElement(descriptor2, 1, BooleanCodec.INSTANCE, bool);
                        $dirty2 |= 2;
                        break;
                    case 2:
                        num2 = (Integer) it.decodeNullableElement(descriptor2, 2, IntCodec.INSTANCE, num2);
                        $dirty2 |= 4;
                        break;
                    case 3:
                        num = (Integer) it.decodeNullableElement(descriptor2, 3, IntCodec.INSTANCE, num);
                        $dirty2 |= 8;
                        break;
                    case 4:
                        str2 = (String) it.decodeNullableElement(descriptor2, 4, StringCodec.INSTANCE, str2);
                        $dirty2 |= 16;
                        break;
                    default:
                        SerializationErrors.unknownField(decodeElementIndex);
                        return null;
                }
            } else {
                flag = 0;
            }
        }
        it.endStructure(descriptor2);
        return new EditorFeatureQuotaResponse($dirty2, str, bool, num2, num, str2);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        EditorFeatureQuotaResponse value = (EditorFeatureQuotaResponse) obj;
        String period = value.period;
        Integer remaining = value.remaining;
        Integer limit = value.limit;
        Boolean unlimited = value.unlimited;
        String type = value.type;
        TypeDescriptor descriptor2 = descriptor;
        StructureEncoder output = encoder.beginStructure(descriptor2);
        // A null field is written only when the format asks for defaults; otherwise it is left
        // out.
        if (output.shouldEncodeDefault(descriptor2) || type != null) {
            output.encodeNullableElement(descriptor2, 0, StringCodec.INSTANCE, type);
        }
        if (output.shouldEncodeDefault(descriptor2) || unlimited != null) {
            output.encodeNullableElement(descriptor2, 1, BooleanCodec.INSTANCE, unlimited);
        }
        if (output.shouldEncodeDefault(descriptor2) || limit != null) {
            output.encodeNullableElement(descriptor2, 2, IntCodec.INSTANCE, limit);
        }
        if (output.shouldEncodeDefault(descriptor2) || remaining != null) {
            output.encodeNullableElement(descriptor2, 3, IntCodec.INSTANCE, remaining);
        }
        if (output.shouldEncodeDefault(descriptor2) || period != null) {
            output.encodeNullableElement(descriptor2, 4, StringCodec.INSTANCE, period);
        }
        output.endStructure(descriptor2);
    }

    @Override
    public final TypeSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public final TypeSerializer[] childSerializers() {
        StringCodec stringSerializer = StringCodec.INSTANCE;
        return new TypeSerializer[]{NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(BooleanCodec.INSTANCE), NullableSerializers.nullable(IntCodec.INSTANCE), NullableSerializers.nullable(IntCodec.INSTANCE), NullableSerializers.nullable(stringSerializer)};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
