package unnamed;

/**
 * Serializer for OpenVipGroupDialogResponse: fromAipai is a nullable Boolean at index 0, and path
 * is a nullable String at index 1.
 */
public final class OpenVipGroupDialogResponseSerializer implements ClassSerializer {

    public static final OpenVipGroupDialogResponseSerializer INSTANCE = new OpenVipGroupDialogResponseSerializer();

    private static final TypeDescriptor descriptor;

    static {
        GeneratedDescriptor generated = new GeneratedDescriptor("com.rennovel.vlogger.android.webview.response.OpenVipGroupDialogResponse", INSTANCE, 2);
        // Both elements are added with false, and serialize always writes both.
        generated.addElement("fromAipai", false);
        generated.addElement("path", false);
        descriptor = generated;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = OpenVipGroupDialogResponseSerializer.descriptor;
        StructureDecoder input = decoder.beginStructure(descriptor);
        int running = 1;
        // Bit 0 of seen marks fromAipai and bit 1 marks path. A payload with only path gives 2.
        int seen = 0;
        Boolean fromAipai = null;
        String path = null;
        while (running != 0) {
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        path = (String) input.decodeNullableSerializableElement(descriptor, 1, StringValueSerializer.INSTANCE, path);
                        seen |= 2;
                        continue;
                    }
                    // Any other index is reported as unknown. The null return is reached only if
                    // unknownField returns.
                    SerialErrors.unknownField(index);
                    return null;
                }
                // A repeated key overwrites the earlier value.
                fromAipai = (Boolean) input.decodeNullableSerializableElement(descriptor, 0, BooleanValueSerializer.INSTANCE, fromAipai);
                seen |= 1;
                continue;
            }
            running = 0;
        }
        input.endStructure(descriptor);
        return new OpenVipGroupDialogResponse(seen, fromAipai, path);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        OpenVipGroupDialogResponse response = (OpenVipGroupDialogResponse) value;
        TypeDescriptor descriptor = OpenVipGroupDialogResponseSerializer.descriptor;
        StructureEncoder output = encoder.beginStructure(descriptor);
        // Nulls are written explicitly, with no shouldEncodeDefaults check, so the output always
        // has both keys.
        output.encodeNullableSerializableElement(descriptor, 0, BooleanValueSerializer.INSTANCE, response.fromAipai);
        output.encodeNullableSerializableElement(descriptor, 1, StringValueSerializer.INSTANCE, response.path);
        output.endStructure(descriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        return new ValueSerializer[]{SerializerUtils.nullable(BooleanValueSerializer.INSTANCE), SerializerUtils.nullable(StringValueSerializer.INSTANCE)};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
