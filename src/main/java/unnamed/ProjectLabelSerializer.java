package unnamed;

/**
 * Element order defines indexes: label_id is 0, label is 1. deserialize, serialize and getChildren
 * rely on this order.
 */
public final class ProjectLabelSerializer implements PluginSerializer {
    public static final ProjectLabelSerializer INSTANCE = new ProjectLabelSerializer();
    private static final TypeDescriptor descriptor;

    static {
        PluginTypeDescriptor pluginDescriptor = new PluginTypeDescriptor("com.rennovel.foundation.network.ProjectLabel", INSTANCE, 2);
        pluginDescriptor.addElement("label_id", false);
        pluginDescriptor.addElement("label", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = ProjectLabelSerializer.descriptor;
        StructureDecoder dec = decoder.beginStructure(descriptor);
        // Loops until the decoder returns -1.
        boolean complete = true;
        int flag = 0;
        String labelId = null;
        String displayText = null;
        while (complete) {
            int index = dec.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    complete = false;
                    break;
                case 0:
                    labelId = dec.decodeStringElement(descriptor, 0);
                    // flag records which fields were read, e.g. only label_id gives 1 and both
                    // give 3. It is passed to the constructor with the values.
                    flag |= 1;
                    break;
                case 1:
                    displayText = dec.decodeStringElement(descriptor, 1);
                    flag |= 2;
                    break;
                // An unknown index goes to SerializationErrors.unknownField, and this method
                // returns null.
                default:
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        dec.endStructure(descriptor);
        return new ProjectLabel(flag, labelId, displayText);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        ProjectLabel label = (ProjectLabel) value;
        // Throws NullPointerException on a null value before encoding starts.
        label.getClass();
        StructureEncoder res = encoder.beginStructure(descriptor);
        res.encodeStringElement(descriptor, 0, label.labelId);
        res.encodeStringElement(descriptor, 1, label.displayText);
        res.endStructure(descriptor);
    }

    @Override
    public final TypeSerializer[] getChildrenOrEmpty() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public final TypeSerializer[] getChildren() {
        TypeSerializer[] serializers = new TypeSerializer[2];
        // One string serializer per element, matching the two descriptor entries.
        serializers[1] = serializers[0] = StringTypeSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
