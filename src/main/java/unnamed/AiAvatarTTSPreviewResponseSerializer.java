package unnamed;

/**
 * Serializer for the text-to-speech preview response. It has a single element, task_id.
 */
public final class AiAvatarTTSPreviewResponseSerializer implements ParentTreeNode {
    public static final AiAvatarTTSPreviewResponseSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        AiAvatarTTSPreviewResponseSerializer serializer = new AiAvatarTTSPreviewResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.aiavatar.AiAvatarTTSPreviewResponse", serializer, 1);
        descriptor = serialDescriptor;
        // task_id is required, so input that lacks it is not treated as complete.
        serialDescriptor.addElement("task_id", false);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor descriptor = AiAvatarTTSPreviewResponseSerializer.descriptor;
        FieldReader reader = decoder.beginStructure(descriptor);
        String taskId = null;
        int seenFields = 0;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = reader.getSerializedSize(descriptor);
            // -1 ends the structure. Index 0 is the only valid index.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    taskId = reader.readString(descriptor, 0);
                    // Bit 0 records that task_id was read. The mask is 1 if it was read and 0 if
                    // it was absent.
                    seenFields |= 1;
                } else {
                    ExceptionFactory.createNoParameterException(decodeElementIndex);
                    return null;
                }
            } else {
                decoding = false;
            }
        }
        reader.clear(descriptor);
        // The mask is passed first so the constructor can detect a missing task_id.
        return new AiAvatarTtsPreviewResponse(seenFields, taskId);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        AiAvatarTtsPreviewResponse self = (AiAvatarTtsPreviewResponse) value;
        self.getClass();
        TypeDescriptor descriptor = AiAvatarTTSPreviewResponseSerializer.descriptor;
        StructuredEncoder output = encoder.beginStructure(descriptor);
        // task_id is written as a plain string on every call.
        output.encodeString(descriptor, 0, self.taskId);
        output.endStructure(descriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] getChildren() {
        // There is one entry for the single element, and it is not wrapped.
        return new Serializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
