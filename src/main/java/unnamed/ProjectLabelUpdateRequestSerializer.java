package unnamed;

/**
 * Serializer for ProjectLabelUpdateRequest: one required string field, label, at index 0, read
 * into a StringWrapper.
 */
public final class ProjectLabelUpdateRequestSerializer implements ParentTreeNode {
    public static final ProjectLabelUpdateRequestSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        ProjectLabelUpdateRequestSerializer projectLabelUpdateRequestSerializer = new ProjectLabelUpdateRequestSerializer();
        INSTANCE = projectLabelUpdateRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.ProjectLabelUpdateRequest", projectLabelUpdateRequestSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("label", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader reader = decoder.beginStructure(typeDescriptor);
        String label = null;
        // Becomes 1 once label is read; 0 means it was absent and label stays null.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int index = reader.getSerializedSize(typeDescriptor);
            // Only -1, which ends the loop, and 0 are accepted; any other index is reported and
            // null is returned before clear runs.
            if (index != -1) {
                if (index != 0) {
                    UnknownFieldHandler.reportUnknownIndex(index);
                    return null;
                }
                label = reader.readString(typeDescriptor, 0);
                mask = 1;
            } else {
                reading = false;
            }
        }
        reader.clear(typeDescriptor);
        return new StringWrapper(mask, label);
    }

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object obj) {
        StringWrapper stringWrapper = (StringWrapper) obj;
        stringWrapper.getClass();
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder encoder = serialEncoder.beginStructure(typeDescriptor);
        // Writes only label; the element index must match the descriptor.
        encoder.encodeString(typeDescriptor, 0, stringWrapper.value);
        encoder.endStructure(typeDescriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] getChildren() {
        return new Serializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

}
