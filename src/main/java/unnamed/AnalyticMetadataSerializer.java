package unnamed;

/**
 * Serializer for AnalyticMetadata. It has one required element, index, whose nested value is
 * handled by AnalyticMetadataSerializer2.instance.
 */
public final class AnalyticMetadataSerializer implements ParentTreeNode {
    public static final AnalyticMetadataSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        AnalyticMetadataSerializer obj = new AnalyticMetadataSerializer();
        INSTANCE = obj;
        // INSTANCE was assigned on the previous line, so this is the same object as obj.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.bi.AnalyticMetadata", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("index", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor serialDesc = descriptor;
        FieldReader fieldDecoder = decoder.beginStructure(serialDesc);
        boolean hasField = true;
        Metadata2 index = null;
        int mask = 0;
        while (hasField) {
            int elementIndex = fieldDecoder.getSerializedSize(serialDesc);
            if (elementIndex == -1) {
                hasField = false;
            }
            else if (elementIndex == 0) {
                index = (Metadata2) fieldDecoder.readGroup(serialDesc, 0, AnalyticMetadataSerializer2.instance, index);
                // Assigning instead of OR-ing is enough because the only element owns bit 1.
                mask = 1;
            }
            else {
                // Any index other than 0 stops decoding.
                UnknownFieldHandler.handleUnknownField(elementIndex);
                return null;
            }
        }
        fieldDecoder.clear(serialDesc);
        return new AnalyticMetadata(mask, index);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        AnalyticMetadata metadata = (AnalyticMetadata) value;
        TypeDescriptor serialDesc = descriptor;
        StructuredEncoder output = encoder.beginStructure(serialDesc);
        // Always written, since the element is not optional.
        output.encodeSerializableElement(serialDesc, 0, AnalyticMetadataSerializer2.instance, metadata.index);
        output.endStructure(serialDesc);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public final Serializer[] getChildren() {
        return new Serializer[]{AnalyticMetadataSerializer2.instance};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
