package unnamed;

public final class CreatePackagingTemplateTaskRequestSerializer implements ParentTreeNode {
    public static final CreatePackagingTemplateTaskRequestSerializer INSTANCE = new CreatePackagingTemplateTaskRequestSerializer();

    private static final TypeDescriptor descriptor;

    @Override
    public Object deserialize(Decoder decoder) {
        TypeDescriptor serialDesc = CreatePackagingTemplateTaskRequestSerializer.descriptor;
        FieldReader compositeDecoder = decoder.beginStructure(serialDesc);
        int i = 0;
        String packagingTemplateId = null;
        String audioBucket = null;
        String audioPath = null;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = compositeDecoder.getSerializedSize(serialDesc);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                packagingTemplateId = compositeDecoder.readString(serialDesc, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                audioBucket = (String) compositeDecoder.readMessage(serialDesc, 1, StringSerializer.INSTANCE, audioBucket);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                audioPath = (String) compositeDecoder.readMessage(serialDesc, 2, StringSerializer.INSTANCE, audioPath);
                i |= 4;
            } else {
                UnknownFieldHandler.handleUnknownField(decodeElementIndex);
                return null;
            }
        }
        compositeDecoder.clear(serialDesc);
        return new CreatePackagingTemplateTaskRequest2(i, packagingTemplateId, audioBucket, audioPath);
    }

    @Override
    public void serialize(SerialEncoder encoder, Object obj) {
        CreatePackagingTemplateTaskRequest2 request = (CreatePackagingTemplateTaskRequest2) obj;
        request.getClass();
        TypeDescriptor serialDesc = CreatePackagingTemplateTaskRequestSerializer.descriptor;
        StructuredEncoder output = encoder.beginStructure(serialDesc);
        String packagingTemplateId = request.packagingTemplateId;
        String audioPath = request.audioPath;
        String audioBucket = request.audioBucket;
        output.encodeString(serialDesc, 0, packagingTemplateId);
        if (output.shouldEncodeElementDefault(serialDesc) || audioBucket != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, audioBucket);
        }
        if (output.shouldEncodeElementDefault(serialDesc) || audioPath != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, audioPath);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] getChildren() {
        return new Serializer[]{StringSerializer.INSTANCE, CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE)};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.packagingtemplate.CreatePackagingTemplateTaskRequest", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("packaging_template_id", false);
        pluginGeneratedSerialDescriptor.addElement("audio_bucket", true);
        pluginGeneratedSerialDescriptor.addElement("audio_path", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
