package unnamed;

/**
 * Serializer for OriginalVideoMetadata, with width at element index 0 and height at index 1.
 */
public final class OriginalVideoMetadataSerializer implements ParentTreeNode {
    
    public static final OriginalVideoMetadataSerializer INSTANCE = new OriginalVideoMetadataSerializer();
    private static final TypeDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor
                ("com.rennovel.foundation.network.response.aiavatar.AiAvatarResponse.OriginalVideoMetadata", INSTANCE, 2);
        // The element order here must match the indexes used in deserialize, serialize and
        // getChildren.
        serialDescriptor.addElement("width", false);
        serialDescriptor.addElement("height", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor descriptor = OriginalVideoMetadataSerializer.descriptor;
        FieldReader fieldReader = decoder.beginStructure(descriptor);
        // The bit mask records which fields were read, 1 for width and 2 for height. For example,
        // 3 means both were present, and the constructor receives this mask.
        int bitMask = 0;
        int width = 0;
        int height = 0;
        while (true) {
            int result = fieldReader.getSerializedSize(descriptor);
            switch (result) {
                // -1: no more elements
                case -1:
                    fieldReader.clear(descriptor);
                    return new OriginalVideoMetadata(bitMask, width, height);
                case 0:
                    width = fieldReader.readInt(descriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    height = fieldReader.readInt(descriptor, 1);
                    bitMask |= 2;
                    break;
                // Any index other than 0, 1 or -1 goes to handleUnknownField, and null is returned
                // if that call comes back.
                default:
                    UnknownFieldHandler.handleUnknownField(result);
                    return null;
            }
        }
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        OriginalVideoMetadata data = (OriginalVideoMetadata)value;
        TypeDescriptor descriptor = OriginalVideoMetadataSerializer.descriptor;
        StructuredEncoder fieldEncoder = encoder.beginStructure(descriptor);
        fieldEncoder.encodeInt(0, data.width, descriptor);
        fieldEncoder.encodeInt(1, data.height, descriptor);
        fieldEncoder.endStructure(descriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] getChildren() {
        // The child serializers are listed in element order, one int serializer per field.
        return new Serializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
