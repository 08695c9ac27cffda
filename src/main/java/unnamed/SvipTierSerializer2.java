package unnamed;

public final class SvipTierSerializer2 implements ParentTreeNode {
    public static final SvipTierSerializer2 INSTANCE = new SvipTierSerializer2();
    private static final TypeDescriptor descriptor;

    static {
        // The serial name and monthly_free_duration must match the encoded data. There is one
        // element, at index 0.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.rennovel.vlogger.android.talkingphoto.TalkingPhotoCommercialRemoteConfig.FastModeConfig.SvipTier", INSTANCE, 1);
        generatedDescriptor.addElement("monthly_free_duration", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Serializer[] getChildren() {
        return new Serializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return EmptySerializers.NONE;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader fieldReader = decoder.beginStructure(typeDescriptor);
        boolean reading = true;
        int monthlyFreeDuration = 0;
        int seenFields = 0;
        while (reading) {
            // Next field index, or -1 at the end of the structure.
            int index = fieldReader.getSerializedSize(typeDescriptor);
            if (index != -1) {
                if (index == 0) {
                    monthlyFreeDuration = fieldReader.readInt(typeDescriptor, 0);
                    // seenFields goes to SvipTier4 with the value. A missing field gives (0, 0).
                    seenFields = 1;
                } else {
                    // Any index other than 0 is passed to throwUnknown, and no object is built.
                    UnknownFieldHandler.throwUnknown(index);
                    return null;
                }
            } else {
                reading = false;
            }
        }
        // Reached only after the loop ends normally.
        fieldReader.clear(typeDescriptor);
        return new SvipTier4(seenFields, monthlyFreeDuration);
    }

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object value) {
        SvipTier4 svipTier4 = (SvipTier4) value;
        svipTier4.getClass();
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder structuredEncoder = serialEncoder.beginStructure(typeDescriptor);
        // Always writes the single field at index 0, whatever its value.
        structuredEncoder.encodeInt(0, svipTier4.monthlyFreeDuration, typeDescriptor);
        structuredEncoder.endStructure(typeDescriptor);
    }
}
