package unnamed;

/**
 * Serializer for two optional integer fields, the max and used durations. Either one may be absent
 * or null.
 */
public final class AiAvatarCreateVideoAllowancesSerializer implements ParentTreeNode {

    public static final AiAvatarCreateVideoAllowancesSerializer INSTANCE = new AiAvatarCreateVideoAllowancesSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // Both elements are optional, so a missing key decodes as null.
        final GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("com.rennovel.foundation.network.response.AiAvatarCreateVideoAllowances", INSTANCE, 2);
        generatedSerialDescriptor.addElement("max_ai_avatar_video_duration", true);
        generatedSerialDescriptor.addElement("used_ai_avatar_video_duration", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final Object deserialize(SerialDecoder decoder) {

        final TypeDescriptor descriptor = AiAvatarCreateVideoAllowancesSerializer.descriptor;
        final FieldReader fieldReader = decoder.beginStructure(descriptor);
        // i collects one presence bit per element: 1 for index 0 and 2 for index 1. For example,
        // reading only the used duration gives 2. The constructor receives this mask.
        int i = 0;
        Integer maxAiAvatarVideoDuration = null;

        int i2 = 1;
        Integer usedAiAvatarVideoDuration = null;
        // i2 is the loop flag. An element index of -1 ends decoding.
        while (i2 != 0) {
            final int elementIndex = fieldReader.getSerializedSize(descriptor);
            if (elementIndex != -1) {
                int n5;
                if (elementIndex != 0) {
                    if (elementIndex != 1) {
                        // Any index other than 0 or 1 goes to the unknown-index handler.
                        UnknownFieldHandler.throwUnknownIndex(elementIndex);
                        return null;
                    }
                    n5 = 2;
                    // The value decoded so far is passed back in, so a repeated key is decoded
                    // with it as the previous value.
                    usedAiAvatarVideoDuration = (Integer) fieldReader.decodeNullableSerializableElement(descriptor, 1, IntValueSerializer.INSTANCE, usedAiAvatarVideoDuration);
                }
                else {
                    n5 = 1;
                    maxAiAvatarVideoDuration = (Integer) fieldReader.decodeNullableSerializableElement(descriptor, 0, IntValueSerializer.INSTANCE, maxAiAvatarVideoDuration);
                }
                i |= n5;
            }
            else {
                i2 = 0;
            }
        }
        fieldReader.clear(descriptor);
        return new AiAvatarVideoAllowances(i, maxAiAvatarVideoDuration, usedAiAvatarVideoDuration);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        final AiAvatarVideoAllowances aiAvatarVideoAllowances = (AiAvatarVideoAllowances)value;

        final Integer usedAiAvatarVideoDuration = aiAvatarVideoAllowances.usedAiAvatarVideoDuration;
        final Integer maxAiAvatarVideoDuration = aiAvatarVideoAllowances.maxAiAvatarVideoDuration;
        final TypeDescriptor descriptor = AiAvatarCreateVideoAllowancesSerializer.descriptor;
        final StructuredEncoder structuredEncoder = encoder.beginStructure(descriptor);
        // Each element is written only when it is non-null or the encoder asks for defaults.
        // Otherwise a null field is omitted.
        if (structuredEncoder.shouldEncodeElementDefault(descriptor) || maxAiAvatarVideoDuration != null) {
            structuredEncoder.encodeNullableSerializableElement(descriptor, 0, IntValueSerializer.INSTANCE, maxAiAvatarVideoDuration);

        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor) || usedAiAvatarVideoDuration != null) {
            structuredEncoder.encodeNullableSerializableElement(descriptor, 1, IntValueSerializer.INSTANCE, usedAiAvatarVideoDuration);
        }

        structuredEncoder.endStructure(descriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] getChildren() {
        // Both children use the int serializer, one per element, in descriptor order.
        final IntValueSerializer a = IntValueSerializer.INSTANCE;
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(a), CoroutineUtils.asSharedIfNeeded(a)};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
