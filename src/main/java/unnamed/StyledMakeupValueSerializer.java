package unnamed;

public final class StyledMakeupValueSerializer implements ParentTreeNode {

    public static final StyledMakeupValueSerializer INSTANCE = new StyledMakeupValueSerializer(
    );

    @Override
    public final Object deserialize(Decoder decoder) {
        FieldReader input = decoder.beginStructure(getDescriptor());
        double filter = 0;
        double strength = 0;
        int bitMask = 0;
        boolean flag = true;
        // Fields are read in any order until -1. bitMask marks which arrived: bit 1 for filter,
        // bit 2 for strength. A missing field stays 0.0, e.g. only strength gives mask 2.
        while (flag) {
            int index = input.getSerializedSize(getDescriptor());
            switch (index) {
                case -1:
                    flag = false;
                    break;
                case 0:
                    filter = input.readDouble(getDescriptor(), 0);
                    bitMask |= 1;
                    break;
                case 1:
                    strength = input.readDouble(getDescriptor(), 1);
                    bitMask |= 2;
                    break;
                default:
                    // Any other index aborts the decode.
                    UnknownFieldHandler.fail(index);
                    return null;
            }
        }
        input.clear(getDescriptor());
        return new StyledMakeupValue(filter, strength, bitMask);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        StyledMakeupValue obj = (StyledMakeupValue) value;
        StructuredEncoder output = encoder.beginStructure(getDescriptor());
        // Both fields are always written, in descriptor order.
        output.encodeDouble(getDescriptor(), 0, obj.filter);
        output.encodeDouble(getDescriptor(), 1, obj.strength);
        output.endStructure(getDescriptor());
    }

    @Override
    public final Serializer[] getTypeParameters() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final Serializer[] getChildren() {
        return new Serializer[]{DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    private final static TypeDescriptor descriptor;

    static {
        // INSTANCE is declared above this block, so it is already set when passed here.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                "com.rennovel.vlogger.tedit.Beauty.StyledMakeupValue",
                INSTANCE, 2);
        serialDesc.addElement("filter", false);
        serialDesc.addElement("strength", false);
        descriptor = serialDesc;
    }
}
