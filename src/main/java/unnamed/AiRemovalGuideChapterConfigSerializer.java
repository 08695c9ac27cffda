package unnamed;

public final class AiRemovalGuideChapterConfigSerializer implements ParentTreeNode {
    public static final AiRemovalGuideChapterConfigSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        AiRemovalGuideChapterConfigSerializer instance = new AiRemovalGuideChapterConfigSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.airemoval.AiRemovalGuideChapterConfig", instance, 2);
        pluginGeneratedSerialDescriptor.addElement("startMs", true);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // Serializer
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor descriptor2 = descriptor;
        FieldReader beginStructure = decoder.beginStructure(descriptor2);
        boolean reading = true;
        int i = 0;
        Long startMs = null;
        String title = null;
        while (reading) {
            int decodeElementIndex = beginStructure.getSerializedSize(descriptor2);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                startMs = (Long) beginStructure.readMessage(descriptor2, 0, LongSerializer.INSTANCE, startMs);
                i |= 1;
            } else if (decodeElementIndex != 1) {
                UnknownFieldHandler.handleUnknownField(decodeElementIndex);
                return null;
            } else {
                title = (String) beginStructure.readMessage(descriptor2, 1, StringSerializer.INSTANCE, title);
                i |= 2;
            }
        }
        beginStructure.clear(descriptor2);
        return new AiRemovalGuideChapterConfig(title, i, startMs);
    }

    @Override // Serializer
    public final void serialize(SerialEncoder encoder, Object obj) {
        AiRemovalGuideChapterConfig config = (AiRemovalGuideChapterConfig) obj;
        config.getClass();
        String title = config.title;
        Long startMs = config.startMs;
        TypeDescriptor descriptor2 = descriptor;
        StructuredEncoder beginStructure = encoder.beginStructure(descriptor2);
        if (beginStructure.shouldEncodeElementDefault(descriptor2) || startMs != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, startMs);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2) || title != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, title);
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override // ParentTreeNode
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY;
    }

    @Override // ParentTreeNode
    public final Serializer[] getChildren() {
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(LongSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE)};
    }

    @Override // Serializer
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
