package unnamed;

public final class SilenceSerializer implements ParentTreeNode {
    private static final TypeDescriptor descriptor;
    public static final SilenceSerializer serializer;

    static {
        SilenceSerializer instance = new SilenceSerializer();
        // Assigned before the descriptor is built, because the descriptor takes this instance.
        serializer = instance;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                "com.rennovel.vlogger.tedit.Silence", instance, 2
        );
        // Both elements are added as non-optional. Indexes 0 and 1 must match serialize and
        // getChildren.
        desc.addElement("pts", false);
        desc.addElement("duration", false);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor desc = descriptor;
        FieldReader reader = decoder.beginStructure(desc);
        boolean keepReading = true;
        long pts = 0L;
        long duration = 0L;
        // Bit 1 marks pts read and bit 2 marks duration read, so a missing field leaves its bit
        // clear and its value at 0.
        int fieldFlags = 0;

        while (keepReading) {
            int idx = reader.getSerializedSize(desc);
            // -1 means no fields remain. Duplicate indexes overwrite the earlier value.
            if (idx == -1) {
                keepReading = false;
            } else if (idx == 0) {
                pts = reader.readLong(desc, 0);
                fieldFlags |= 1;
            } else if (idx == 1) {
                duration = reader.readLong(desc, 1);
                fieldFlags |= 2;
            } else {
                // Any index other than 0 or 1 stops decoding and returns null.
                UnknownFieldHandler.handleUnknown(idx);
                return null;
            }
        }

        reader.clear(desc);
        return new Silence(fieldFlags, pts, duration);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        Silence obj = (Silence) value;
        obj.getClass();
        TypeDescriptor desc = descriptor;
        StructuredEncoder view = encoder.beginStructure(desc);
        view.encodeLong(desc, 0, obj.pts);
        view.encodeLong(desc, 1, obj.duration);
        view.endStructure(desc);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.emptySerializers;
    }

    @Override
    public final Serializer[] getChildren() {
        Serializer longSerializer = LongSerializer.INSTANCE;
        // Same order as the descriptor: pts, then duration.
        return new Serializer[] { longSerializer, longSerializer };
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
