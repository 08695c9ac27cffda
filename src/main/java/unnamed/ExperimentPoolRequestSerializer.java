package unnamed;

/**
 * Serializer for ExperimentPoolRequest with two required fields: key, a string at index 0, and
 * pools, an int at index 1.
 */
public final class ExperimentPoolRequestSerializer implements ParentTreeNode {
    public static final ExperimentPoolRequestSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        ExperimentPoolRequestSerializer experimentPoolRequestSerializer = new ExperimentPoolRequestSerializer();
        INSTANCE = experimentPoolRequestSerializer;
        // The serial name and addElement order fix the format; the indices in deserialize and
        // serialize must follow this order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.experiment.ExperimentPoolRequest", experimentPoolRequestSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("key", false);
        pluginGeneratedSerialDescriptor.addElement("pools", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader reader = decoder.beginStructure(typeDescriptor);
        // Bit 1 is set once key is read and bit 2 once pools is read; the constructor uses the
        // mask to tell which fields arrived.
        int mask = 0;
        int pools = 0;
        String key = null;
        boolean reading = true;
        while (reading) {
            // -1 ends the structure; any index other than 0 or 1 is reported and null is returned
            // without clearing the reader.
            int index = reader.getSerializedSize(typeDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                key = reader.readString(typeDescriptor, 0);
                mask |= 1;
            } else {
                if (index != 1) {
                    UnknownFieldHandler.reportUnknownIndex(index);
                    return null;
                }
                pools = reader.readInt(typeDescriptor, 1);
                mask |= 2;
            }
        }
        reader.clear(typeDescriptor);
        // A missing field leaves its bit clear, with key null or pools 0.
        return new ExperimentPoolRequest(mask, pools, key);
    }

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object obj) {
        ExperimentPoolRequest request = (ExperimentPoolRequest) obj;
        request.getClass();
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder encoder = serialEncoder.beginStructure(typeDescriptor);
        encoder.encodeString(typeDescriptor, 0, request.key);
        // encodeInt takes the index before the value, unlike encodeString.
        encoder.encodeInt(1, request.pools, typeDescriptor);
        encoder.endStructure(typeDescriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] getChildren() {
        return new Serializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

}
