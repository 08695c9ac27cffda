package unnamed;

/**
 * Serializer for AiCoverTemplateTagRefResponse with two string elements: tag_id at index 0 and
 * name at index 1. Both are required.
 */
public final class AiCoverTemplateTagRefSerializer implements ParentTreeNode {

    public static final AiCoverTemplateTagRefSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        AiCoverTemplateTagRefSerializer serializer = new AiCoverTemplateTagRefSerializer();
        INSTANCE = serializer;

        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "com.rennovel.foundation.network.response.aicover.AiCoverTemplateTagRefResponse",
                        serializer,
                        2);

        // The order of addElement calls fixes the indices used in deserialize and serialize.
        // Reordering here shifts both.
        serialDescriptor.addElement("tag_id", false);
        serialDescriptor.addElement("name", false);

        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor descriptor = AiCoverTemplateTagRefSerializer.descriptor;
        FieldReader reader = decoder.c(descriptor);

        String tagId = null;
        String name = null;

        // Each bit records that a field was read: 0x1 for tag_id, 0x2 for name. The mask is passed
        // to the response constructor along with the values.
        int mask = 0;
        boolean keepGoing = true;

        while (keepGoing) {
            // -1 ends the structure. Any index other than 0 or 1 is reported and the method
            // returns null.
            int index = reader.getSerializedSize(descriptor);

            if (index == -1) {
                keepGoing = false;
            } else if (index == 0) {
                tagId = reader.readString(descriptor, 0);
                mask |= 0x1;
            } else if (index == 1) {
                name = reader.readString(descriptor, 1);
                mask |= 0x2;
            } else {
                UnknownFieldHandler.reportUnknownField(index);
                return null;
            }
        }

        reader.clear(descriptor);

        return new AiCoverTemplateTagRefResponse(mask, tagId, name);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        AiCoverTemplateTagRefResponse response = (AiCoverTemplateTagRefResponse) value;

        response.getClass();

        TypeDescriptor descriptor = AiCoverTemplateTagRefSerializer.descriptor;
        StructuredEncoder encoder2 = encoder.beginStructure(descriptor);

        // Both elements are always written, with no default skipping.
        encoder2.writeString(descriptor, 0, response.tagId);
        encoder2.writeString(descriptor, 1, response.name);

        encoder2.endStructure(descriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY;
    }

    @Override
    public final Serializer[] getChildren() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new Serializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
