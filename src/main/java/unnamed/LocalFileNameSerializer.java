package unnamed;

/**
 * Serializer for LocalFileName with two required string elements: platform at index 0 and filename
 * at index 1.
 */
public final class LocalFileNameSerializer implements ParentTreeNode {
    public static final LocalFileNameSerializer INSTANCE = new LocalFileNameSerializer();
    private static final TypeDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.cloudspace.LocalFileName", INSTANCE, 2);
        generatedDescriptor.addElement("platform", false);
        // The element name is lowercase filename, while the property it fills is fileName.
        generatedDescriptor.addElement("filename", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final TypeDescriptor descriptor = LocalFileNameSerializer.descriptor;
        final FieldReader reader = decoder.beginStructure(descriptor);
        int running = 1;
        String platform = null;
        String fileName = null;
        int mask = 0;
        // Loops until the reader returns -1. A repeated element overwrites its earlier value.
        while (running != 0) {
            final int index = reader.getSerializedSize(descriptor);
            if (index == -1) {
                running = 0;
            }
            else if (index != 0) {
                if (index != 1) {
                    // Any index other than 0 or 1 goes to the unknown-field handler, and no object
                    // is built.
                    UnknownFieldHandler.throwUnknownIndex(index);
                    return null;
                }
                else {
                    fileName = reader.readString(descriptor, 1);
                    mask |= 0x2;
                }
            }
            else {
                platform = reader.readString(descriptor, 0);
                mask |= 0x1;
            }
        }
        reader.clear(descriptor);
        // Bit 0x1 marks platform and 0x2 marks filename. For example, input carrying only filename
        // yields mask 2 with platform null.
        return new LocalFileName(mask, platform, fileName);
    }

    @Override
    public final void serialize(final SerialEncoder serialEncoder, final Object o) {
        final LocalFileName localFileName = (LocalFileName)o;
        // Acts as a null check: getClass on a null o throws before encoding begins.
        localFileName.getClass();
        final TypeDescriptor descriptor = LocalFileNameSerializer.descriptor;
        final StructuredEncoder encoder = serialEncoder.beginStructure(descriptor);
        encoder.encodeString(descriptor, 0, localFileName.platform);
        encoder.encodeString(descriptor, 1, localFileName.fileName);
        encoder.endStructure(descriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY;
    }

    @Override
    public final Serializer[] getChildren() {
        final Serializer[] array = new Serializer[2];
        // Both slots share the unwrapped string serializer, matching the plain readString calls.
        array[1] = array[0] = StringSerializer.INSTANCE;
        return array;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return LocalFileNameSerializer.descriptor;
    }
}
