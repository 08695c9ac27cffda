package unnamed;

/**
 * Serializer for CreateProjectResponse with one required string element, pid, at index 0.
 */
public final class CreateProjectResponseSerializer implements ParentTreeNode {
    public static final CreateProjectResponseSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        CreateProjectResponseSerializer createProjectResponseSerializer = new CreateProjectResponseSerializer();
        INSTANCE = createProjectResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.CreateProjectResponse", createProjectResponseSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("pid", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        String str;
        TypeDescriptor descriptor2 = descriptor;
        // Reads elements until decodeElementIndex returns -1, the end of the structure.
        FieldReader beginStructure = decoder.beginStructure(descriptor2);
        boolean z = true;
        String str2 = null;
        int i2 = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex != -1) {
                // Index 0 is pid and sets bit 1 in i2; the mask goes to the constructor together
                // with the value, so it can tell whether pid was present.
                if (decodeElementIndex != 0) {
                    // Any other index goes to the unknown-field handler; if that returns, the
                    // result is null.
                    UnknownFieldHandler.handleUnknown(decodeElementIndex);
                    return null;
                }
                str2 = beginStructure.readString(descriptor2, 0);
                i = 1;
                str = str2;
                i2 |= i;
                str2 = str;
            } else {
                z = false;
                i = 0;
                str = str2;
                i2 |= i;
                str2 = str;
            }
        }
        beginStructure.clear(descriptor2);
        return new CreateProjectResponse(i2, str2);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        CreateProjectResponse self = (CreateProjectResponse) value;
        // Throws NullPointerException on a null value before any encoding starts.
        self.getClass();
        TypeDescriptor descriptor2 = descriptor;
        StructuredEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeString(descriptor2, 0, self.pid);
        beginStructure.endStructure(descriptor2);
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
