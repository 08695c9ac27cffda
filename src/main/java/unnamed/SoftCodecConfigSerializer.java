package unnamed;

public final class SoftCodecConfigSerializer implements GeneratedTypeSerializer {
    public static final SoftCodecConfigSerializer INSTANCE = new SoftCodecConfigSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The element order fixes indices 0-2 used by deserialize and serialize, so reordering
        // breaks both. All three elements are required (false).
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.entity.SoftCodecConfig", INSTANCE, 3);
        generatedDescriptor.addElement("deviceName", false);
        generatedDescriptor.addElement("horizontalAlignment", false);
        generatedDescriptor.addElement("defaultAlignment", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor2 = getDescriptor();
        StructureDecoder structureDecoder = decoder.beginStructure(descriptor2);
        String deviceName = null;
        boolean reading = true;
        // Bit i is set when element i was read. All three present gives 7, and the mask goes to
        // the SoftCodecConfig constructor.
        int presentMask = 0;
        // Missing ints stay 0 here and a missing deviceName stays null. The mask records which
        // values were actually read.
        int defaultAlignment = 0;
        int horizontalAlignment = 0;
        while (reading) {
            int index = structureDecoder.decodeElementIndex(descriptor2);
            // -1 marks the end of the structure.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                deviceName = structureDecoder.decodeStringElement(descriptor2, 0);
                presentMask |= 1;
            } else if (index == 1) {
                horizontalAlignment = structureDecoder.decodeIntElement(descriptor2, 1);
                presentMask |= 2;
            } else {
                if (index != 2) {
                    // Any index other than 0-2 goes to throwUnknownField.
                    SerialErrors.throwUnknownField(index);
                    return null;
                }
                defaultAlignment = structureDecoder.decodeIntElement(descriptor2, 2);
                presentMask |= 4;
            }
        }
        structureDecoder.endStructure(descriptor2);
        return new SoftCodecConfig(presentMask, deviceName, horizontalAlignment, defaultAlignment);
    }

    @Override
    public void serialize(SerialEncoder encoder, Object value) {
        SoftCodecConfig config = (SoftCodecConfig) value;
        TypeDescriptor descriptor2 = getDescriptor();
        StructureEncoder structureEncoder = encoder.beginStructure(descriptor2);
        structureEncoder.encodeStringElement(descriptor2, 0, config.deviceName);
        // Note the argument order: index, value, descriptor. The string variant above takes
        // descriptor first.
        structureEncoder.encodeIntElement(1, config.horizontalAlignment, descriptor2);
        structureEncoder.encodeIntElement(2, config.defaultAlignment, descriptor2);
        structureEncoder.endStructure(descriptor2);
    }

    @Override
    public TypeSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY_ARRAY;
    }

    @Override
    public TypeSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Listed in element order: string, int, int.
        return new TypeSerializer[]{StringSerializer.INSTANCE, intSerializer, intSerializer};
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
