package unnamed;

/**
 * Serializer for ProjectMetadata. All five elements are required, as the false flags mark.
 */
public final class MetadataSerializer implements ParentTreeNode {

    public static final MetadataSerializer INSTANCE;

    private static final TypeDescriptor descriptor;

    static {
        MetadataSerializer projectMetadata$Metadata$$serializer = new MetadataSerializer();
        INSTANCE = projectMetadata$Metadata$$serializer;
        // The addElement order fixes element indices 0..4. deserialize, serialize and getChildren
        // all rely on those indices, so reordering any line here shifts all three.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.TeditProject.Metadata", projectMetadata$Metadata$$serializer, 5);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("user_id", false);
        pluginGeneratedSerialDescriptor.addElement("version", false);
        pluginGeneratedSerialDescriptor.addElement("create_time", false);
        pluginGeneratedSerialDescriptor.addElement("update_time", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor serialDescriptor0 = MetadataSerializer.descriptor;
        FieldReader structuredDecoder0 = decoder.beginStructure(serialDescriptor0);
        // Each element read sets one bit: id 1, user_id 2, version 4, create_time 8, update_time
        // 0x10. With all five present the mask is 0x1F. Elements not read stay null or 0.
        int mask = 0;
        int version = 0;
        String id = null;
        long userId = 0L;
        long createTime = 0L;
        long updateTime = 0L;
        boolean reading = true;
        while(reading) {
            int index = structuredDecoder0.getSerializedSize(serialDescriptor0);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    id = structuredDecoder0.decodeStringElement(serialDescriptor0, 0);
                    mask |= 1;
                    break;
                }
                case 1: {
                    userId = structuredDecoder0.decodeLongElement(serialDescriptor0, 1);
                    mask |= 2;
                    break;
                }
                case 2: {
                    version = structuredDecoder0.decodeIntElement(serialDescriptor0, 2);
                    mask |= 4;
                    break;
                }
                case 3: {
                    createTime = structuredDecoder0.decodeLongElement(serialDescriptor0, 3);
                    mask |= 8;
                    break;
                }
                case 4: {
                    updateTime = structuredDecoder0.decodeLongElement(serialDescriptor0, 4);
                    mask |= 0x10;
                    break;
                }
                default: {
                    // Any index outside 0..4 is an element this descriptor does not declare. The
                    // null return is reached only if the handler returns normally.
                    UnknownFieldHandler.throwUnknownField(index);
                    return null;
                }
            }
        }

        structuredDecoder0.endStructure(serialDescriptor0);
        return new ProjectMetadata(mask, id, userId, version, createTime, updateTime);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {

        ProjectMetadata metadata = (ProjectMetadata)value;
        metadata.getClass();
        TypeDescriptor serialDescriptor0 = MetadataSerializer.descriptor;
        StructuredEncoder compositeEncoder0 = encoder.beginStructure(serialDescriptor0);
        // Every element is written unconditionally, in index order, with no default skipping.
        compositeEncoder0.encodeStringElement(serialDescriptor0, 0, metadata.id);
        compositeEncoder0.encodeLongElement(serialDescriptor0, 1, metadata.userId);
        // This call takes the index and value before the descriptor, unlike the neighbouring
        // calls.
        compositeEncoder0.encodeIntElement(2, metadata.version, serialDescriptor0);
        compositeEncoder0.encodeLongElement(serialDescriptor0, 3, metadata.createTime);
        compositeEncoder0.encodeLongElement(serialDescriptor0, 4, metadata.updateTime);
        compositeEncoder0.endStructure(serialDescriptor0);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return EmptySerializers.EMPTY_ARRAY;
    }

    @Override
    public final Serializer[] getChildren() {
        // Entry i must be the serializer for element i: string, long, int, long, long.
        return new Serializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return MetadataSerializer.descriptor;
    }
}
