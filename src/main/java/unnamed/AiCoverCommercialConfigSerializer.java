package unnamed;

public final class AiCoverCommercialConfigSerializer implements ParentTreeNode {

    public static final AiCoverCommercialConfigSerializer INSTANCE = new AiCoverCommercialConfigSerializer();

    private static final TypeDescriptor descriptor;

    static {
        // There are four elements, and only the last, modelPointPerTimes, is optional. Indices 0
        // to 3 here must match the reads, writes and children below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.aicover.AiCoverCommercialConfigDTO", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("freeGenerateCoverCount", false);
        pluginGeneratedSerialDescriptor.addElement("vipGenerateCoverCountPerDay", false);
        pluginGeneratedSerialDescriptor.addElement("svipGenerateCoverCountPerDay", false);
        pluginGeneratedSerialDescriptor.addElement("modelPointPerTimes", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        TypeDescriptor serialDescriptor = descriptor;
        FieldReader beginStructure = decoder.beginStructure(serialDescriptor);
        int freeCount = 0;
        int vipCount = 0;
        int svipCount = 0;
        int modelPoints = 0;
        boolean decoding = true;
        // One bit is set per element read, bit n for index n. For example, a payload without
        // modelPointPerTimes leaves 7.
        int bitMask = 0;

        while (decoding) {
            int index = beginStructure.getSerializedSize(serialDescriptor);
            // An index of -1 ends the structure.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                freeCount = beginStructure.readInt(serialDescriptor, 0);
                bitMask |= 1;
            } else if (index == 1) {
                vipCount = beginStructure.readInt(serialDescriptor, 1);
                bitMask |= 2;
            } else if (index == 2) {
                svipCount = beginStructure.readInt(serialDescriptor, 2);
                bitMask |= 4;
            } else if (index == 3) {
                modelPoints = beginStructure.readInt(serialDescriptor, 3);
                bitMask |= 8;
            } else {
                // An unexpected index goes to the handler, and the method returns null instead of
                // a config.
                UnknownFieldHandler.handleUnknownField(index);
                return null;
            }
        }
        beginStructure.clear(serialDescriptor);
        return new AiCoverCommercialConfig(bitMask, freeCount, vipCount, svipCount, modelPoints);
    }

    @Override
    public Serializer[] getChildren() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new Serializer[] { intSerializer, intSerializer, intSerializer, intSerializer };
    }

    @Override
    public Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY;
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(SerialEncoder encoder, Object value) {
        AiCoverCommercialConfig aiCoverCommercialConfig = (AiCoverCommercialConfig) value;
        TypeDescriptor serialDescriptor = descriptor;
        StructuredEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        int freeGenerateCoverCount = aiCoverCommercialConfig.freeGenerateCoverCount;
        int modelPointPerTimes = aiCoverCommercialConfig.modelPointPerTimes;
        beginStructure.encodeInt(0, freeGenerateCoverCount, serialDescriptor);
        beginStructure.encodeInt(1, aiCoverCommercialConfig.vipGenerateCoverCountPerDay, serialDescriptor);
        beginStructure.encodeInt(2, aiCoverCommercialConfig.svipGenerateCoverCountPerDay, serialDescriptor);
        // modelPointPerTimes is left out when it equals 5 unless the encoder asks for defaults, so
        // a missing element 3 stands for 5.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || modelPointPerTimes != 5) {
            beginStructure.encodeInt(3, modelPointPerTimes, serialDescriptor);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
