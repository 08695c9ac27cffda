package unnamed;

public final class LipstickSerializer implements ParentTreeNode {
    public static final LipstickSerializer INSTANCE = new LipstickSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The order of the j calls fixes element indices 0 to 10. The deserialize switch,
        // serialize and getChildren must all use the same order. Only "active" is marked true; the
        // ten doubles are marked false.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.Beauty.Lipstick", INSTANCE, 11);
        serialDescriptor.j("active", true);
        serialDescriptor.j("fuguhong", false);
        serialDescriptor.j("shaonvfen", false);
        serialDescriptor.j("yuanqiju", false);
        serialDescriptor.j("xiyouse", false);
        serialDescriptor.j("xiguahong", false);
        serialDescriptor.j("sironghong", false);
        serialDescriptor.j("zangjuse", false);
        serialDescriptor.j("meizise", false);
        serialDescriptor.j("shanhuse", false);
        serialDescriptor.j("doushafen", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor descriptor = LipstickSerializer.descriptor;
        FieldReader reader = decoder.c(descriptor);
        // Bit i is set when element i is read. For example, reading only active and fuguhong gives
        // 3. The mask goes to Lipstick's constructor with the values, and any double not read
        // stays 0.0 here.
        int presentMask = 0;
        String active = null;
        double fuguhong = 0.0;
        double shaonvfen = 0.0;
        double yuanqiju = 0.0;
        double xiyouse = 0.0;
        double xiguahong = 0.0;
        double sironghong = 0.0;
        double zangjuse = 0.0;
        double meizise = 0.0;
        double shanhuse = 0.0;
        double doushafen = 0.0;
        int reading = 1;

        while (reading != 0) {
            int index = reader.getSerializedSize(descriptor);
            switch (index) {
                // -1 ends the loop. Any index outside 0 to 10 throws through throwUnknownField.
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    active = (String) reader.readMessage(descriptor, 0, StringSerializer.a, active);
                    presentMask |= 1;
                    continue;
                case 1:
                    fuguhong = reader.readDouble(descriptor, 1);
                    presentMask |= 2;
                    continue;
                case 2:
                    shaonvfen = reader.readDouble(descriptor, 2);
                    presentMask |= 4;
                    continue;
                case 3:
                    yuanqiju = reader.readDouble(descriptor, 3);
                    presentMask |= 8;
                    continue;
                case 4:
                    xiyouse = reader.readDouble(descriptor, 4);
                    presentMask |= 16;
                    continue;
                case 5:
                    xiguahong = reader.readDouble(descriptor, 5);
                    presentMask |= 32;
                    continue;
                case 6:
                    sironghong = reader.readDouble(descriptor, 6);
                    presentMask |= 64;
                    continue;
                case 7:
                    zangjuse = reader.readDouble(descriptor, 7);
                    presentMask |= 128;
                    continue;
                case 8:
                    meizise = reader.readDouble(descriptor, 8);
                    presentMask |= 256;
                    continue;
                case 9:
                    shanhuse = reader.readDouble(descriptor, 9);
                    presentMask |= 512;
                    continue;
                case 10:
                    doushafen = reader.readDouble(descriptor, 10);
                    presentMask |= 1024;
                    continue;
                default:
                    UnknownFieldHandler.throwUnknownField(index);
                    return null;
            }
        }

        // Called once, after the loop has seen -1.
        reader.clear(descriptor);
        return new Lipstick(presentMask, active, fuguhong, shaonvfen, yuanqiju, xiyouse, xiguahong, sironghong, zangjuse, meizise, shanhuse, doushafen);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        Lipstick lipstick = (Lipstick) value;
        String active = lipstick.active;
        TypeDescriptor descriptor = LipstickSerializer.descriptor;
        StructuredEncoder output = encoder.c(descriptor);
        // active is skipped when null unless the encoder asks for defaults. The ten doubles are
        // always written.
        if (output.shouldEncodeElementDefault(descriptor) || active != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.a, active);
        }

        output.encodeDouble(descriptor, 1, lipstick.fuguhong);
        output.encodeDouble(descriptor, 2, lipstick.shaonvfen);
        output.encodeDouble(descriptor, 3, lipstick.yuanqiju);
        output.encodeDouble(descriptor, 4, lipstick.xiyouse);
        output.encodeDouble(descriptor, 5, lipstick.xiguahong);
        output.encodeDouble(descriptor, 6, lipstick.sironghong);
        output.encodeDouble(descriptor, 7, lipstick.zangjuse);
        output.encodeDouble(descriptor, 8, lipstick.meizise);
        output.encodeDouble(descriptor, 9, lipstick.shanhuse);
        output.encodeDouble(descriptor, 10, lipstick.doushafen);
        output.endStructure(descriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY;
    }

    @Override
    public final Serializer[] getChildren() {
        // Element 0 is a nullable string. Elements 1 to 10 share one DoubleSerializer, matching
        // the descriptor order.
        Serializer nullableString = CoroutineUtils.asSharedIfNeeded(StringSerializer.a);
        Serializer[] children = new Serializer[11];
        children[0] = nullableString;
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        children[1] = doubleSerializer;
        children[2] = doubleSerializer;
        children[3] = doubleSerializer;
        children[4] = doubleSerializer;
        children[5] = doubleSerializer;
        children[6] = doubleSerializer;
        children[7] = doubleSerializer;
        children[8] = doubleSerializer;
        children[9] = doubleSerializer;
        children[10] = doubleSerializer;
        return children;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
