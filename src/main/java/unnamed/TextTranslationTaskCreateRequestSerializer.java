package unnamed;

/**
 * Four optional, nullable string fields, at indices 0 to 3 in descriptor order.
 */
public final class TextTranslationTaskCreateRequestSerializer implements ParentTreeNode {
    public static final TextTranslationTaskCreateRequestSerializer INSTANCE;
    private static final TypeDescriptor descriptor;


    static {
        TextTranslationTaskCreateRequestSerializer textTranslationTaskCreateRequestSerializer = new TextTranslationTaskCreateRequestSerializer();
        INSTANCE = textTranslationTaskCreateRequestSerializer;
        // The count 4 and the order of the j calls fix the element indices used by deserialize and
        // serialize. true marks each element optional.
        a8a generatedDescriptor = new a8a("com.rennovel.foundation.network.request.TextTranslationTaskCreateRequest", textTranslationTaskCreateRequestSerializer, 4);
        generatedDescriptor.j("original_script_bucket", true);
        generatedDescriptor.j("original_script_path", true);
        generatedDescriptor.j("original_language", true);
        generatedDescriptor.j("target_language", true);
        descriptor = generatedDescriptor;
    }


    @Override
    public final Object deserialize(mf4 decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader reader = decoder.c(typeDescriptor);
        String str = null;
        boolean reading = true;
        int i = 0;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        // Reads element indices until -1. Each element read sets one presence bit (0→1, 1→2, 2→4,
        // 3→8), so reading all four gives mask 15.
        while (reading) {
            int serializedSize = reader.getSerializedSize(typeDescriptor);
            if (serializedSize != -1) {
                if (serializedSize != 0) {
                    if (serializedSize != 1) {
                        if (serializedSize != 2) {
                            if (serializedSize != 3) {
                                // Any other index goes to handleUnknownField. If that returns,
                                // deserialize returns null.
                                UnknownFieldHandler.handleUnknownField(serializedSize);
                                return null;
                            } else {
                                // Index 3 lands in str2 and index 2 in str4. The constructor still
                                // receives them in index order 0, 1, 2, 3.
                                str2 = (String) reader.readMessage(typeDescriptor, 3, qoc.a, str2);
                                i |= 8;
                            }
                        } else {
                            str4 = (String) reader.readMessage(typeDescriptor, 2, qoc.a, str4);
                            i |= 4;
                        }
                    } else {
                        str3 = (String) reader.readMessage(typeDescriptor, 1, qoc.a, str3);
                        i |= 2;
                    }
                } else {
                    str = (String) reader.readMessage(typeDescriptor, 0, qoc.a, str);
                    i |= 1;
                }
            } else {
                reading = false;
            }
        }
        // Ends the structure. It must run only after the loop sees -1.
        reader.clear(typeDescriptor);
        return new TextTranslationTaskCreateRequest(i, str, str3, str4, str2);
    }

    @Override
    public final Serializer[] getChildren() {
        qoc stringSerializer = qoc.a;
        // One nullable string serializer per element, in index order.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer)};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object obj) {
        TextTranslationTaskCreateRequest textTranslationTaskCreateRequest = (TextTranslationTaskCreateRequest) obj;
        textTranslationTaskCreateRequest.getClass();
        String str = textTranslationTaskCreateRequest.targetLanguage;
        String str2 = textTranslationTaskCreateRequest.originalLanguage;
        String str3 = textTranslationTaskCreateRequest.originalScriptPath;
        String str4 = textTranslationTaskCreateRequest.originalScriptBucket;
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder structuredEncoderBeginStructure = serialEncoder.beginStructure(typeDescriptor);
        // Each field is written when it is non-null or when the encoder asks for defaults.
        // Otherwise a null field is omitted.
        if (structuredEncoderBeginStructure.shouldEncodeElementDefault(typeDescriptor) || str4 != null) {
            structuredEncoderBeginStructure.encodeNullableSerializableElement(typeDescriptor, 0, qoc.a, str4);
        }
        if (structuredEncoderBeginStructure.shouldEncodeElementDefault(typeDescriptor) || str3 != null) {
            structuredEncoderBeginStructure.encodeNullableSerializableElement(typeDescriptor, 1, qoc.a, str3);
        }
        if (structuredEncoderBeginStructure.shouldEncodeElementDefault(typeDescriptor) || str2 != null) {
            structuredEncoderBeginStructure.encodeNullableSerializableElement(typeDescriptor, 2, qoc.a, str2);
        }
        if (structuredEncoderBeginStructure.shouldEncodeElementDefault(typeDescriptor) || str != null) {
            structuredEncoderBeginStructure.encodeNullableSerializableElement(typeDescriptor, 3, qoc.a, str);
        }
        structuredEncoderBeginStructure.endStructure(typeDescriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // No type-argument serializers.
        return EmptySerializers.EMPTY;
    }
}
