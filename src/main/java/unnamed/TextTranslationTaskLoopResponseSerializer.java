package unnamed;

/**
 * Serializer with two elements: the required status at index 0 and the optional
 * translated_script_url at index 1.
 */
public final class TextTranslationTaskLoopResponseSerializer implements ParentTreeNode {
    public static final TextTranslationTaskLoopResponseSerializer instance;
    private static final TypeDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        FieldReader c = decoder.beginStructure(descriptor);
        String obj3 = null;
        // i2 keeps the loop running. i3 records which fields were seen: bit 0 for status, bit 1
        // for the URL, so both give 3.
        int i2 = 1;
        String str = null;
        int i3 = 0;
        while (i2 != 0) {
            int decodeElementIndex = c.getSerializedSize(descriptor);
            // An index of -1 ends the structure.
            if (decodeElementIndex == -1) {
                i2 = 0;
            } else if (decodeElementIndex == 0) {
                str = c.readString(descriptor, 0);
                i3 |= 1;
            } else if (decodeElementIndex != 1) {
                // Any index other than 0, 1 or -1 stops decoding and returns null.
                UnknownFieldHandler.unknownIndex(decodeElementIndex);
                return null;
            } else {
                obj3 = (String) c.readMessage(descriptor, 1, StringSerializer.INSTANCE, obj3);
                i3 |= 2;
            }
        }
        c.clear(descriptor);
        // If only status was read, the mask is 1 and the URL stays null.
        return new TextTranslationTaskLoopResponse(i3, str, obj3);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object obj) {
        TextTranslationTaskLoopResponse textTranslationTaskLoopResponse = (TextTranslationTaskLoopResponse) obj;
        StructuredEncoder c = encoder.beginStructure(descriptor);
        c.encodeStringElement(descriptor, 0, textTranslationTaskLoopResponse.status);
        // The optional URL is written only when set or when defaults are encoded
        if (c.shouldEncodeElementDefault(descriptor) || textTranslationTaskLoopResponse.translatedScriptUrl != null) {
            c.encodeNullableElement(descriptor, 1, StringSerializer.INSTANCE, textTranslationTaskLoopResponse.translatedScriptUrl);
        }
        c.endStructure(descriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] getChildren() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new Serializer[]{stringSerializer, CoroutineUtils.nullable(stringSerializer)};
    }

    static {
        TextTranslationTaskLoopResponseSerializer textTranslationTaskLoopResponseSerializer = new TextTranslationTaskLoopResponseSerializer();
        instance = textTranslationTaskLoopResponseSerializer;
        // The order of addElement must match indices 0 and 1 used above and the order returned by
        // getChildren.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.TextTranslationTaskLoopResponse", textTranslationTaskLoopResponseSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("translated_script_url", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
