package unnamed;

public final class CloudAudioDenoiseResponseSerializer implements ParentTreeNode {
    public static final CloudAudioDenoiseResponseSerializer INSTANCE = new CloudAudioDenoiseResponseSerializer();
    private static final TypeDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.CloudAudioDenoiseResponse", INSTANCE, 1);
        serialDescriptor.addElement("task_id", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        FieldReader reader = decoder.beginStructure(descriptor);
        String taskId = null;
        boolean decoding = true;
        int seenMask = 0;
        while (decoding) {
            int elementIndex = reader.getSerializedSize(descriptor);
            if (elementIndex == -1) {
                decoding = false;
            } else {
                if (elementIndex != 0) {
                    UnknownFieldHandler.rejectIndex(elementIndex);
                    return null;
                }
                taskId = reader.readString(descriptor, 0);
                seenMask = 1;
            }
        }
        reader.clear(descriptor);
        return new CloudAudioDenoiseResponse(seenMask, taskId);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY;
    }

    @Override
    public final Serializer[] getChildren() {
        return new Serializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object obj) {
        CloudAudioDenoiseResponse response = (CloudAudioDenoiseResponse) obj;
        response.getClass();
        TypeDescriptor descriptor2 = descriptor;
        StructuredEncoder structuredEncoder = encoder.beginStructure(descriptor2);
        structuredEncoder.encodeString(descriptor2, 0, response.taskId);
        structuredEncoder.endStructure(descriptor2);
    }
}
