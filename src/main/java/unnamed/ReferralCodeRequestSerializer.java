package unnamed;

public final class ReferralCodeRequestSerializer implements ParentTreeNode {

    public static final ReferralCodeRequestSerializer INSTANCE = new ReferralCodeRequestSerializer();

    private static final TypeDescriptor descriptor;

    static {
        // The element count of 1 must match the single addElement call below, and false marks
        // "code" as required.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.rennovel.foundation.network.request.ReferralCodeRequest", INSTANCE, 1);
        generatedDescriptor.addElement("code", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final TypeSerializer[] getChildren() {
        // Serializers are listed in descriptor index order, so index 0 is the string serializer
        // for "code".
        return new TypeSerializer[] { TextSerializer.INSTANCE };
    }

    @Override
    public final TypeSerializer[] getChildrenOrEmpty() {
        return Model.EMPTY_SERIALIZERS;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // bStatus records which fields were read; it becomes 1 once "code" has been decoded.
        int bStatus = 0;
        String title = null;
        TypeDescriptor typeDescriptor = ReferralCodeRequestSerializer.descriptor;
        DetectExtractor reader = decoder.beginStructure(typeDescriptor);
        boolean reading = true;

        while (reading) {
            // The return value is used as the next element index, and -1 ends the structure.
            int index = reader.getSerializedSize(typeDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    title = reader.decodeString(typeDescriptor, 0);
                    bStatus = 1;
                    break;
                default:
                    // Any index other than -1 or 0 stops decoding through throwUnknown.
                    UnknownFieldHandler.throwUnknown(index);
                    return null;
            }
        }

        reader.clear(typeDescriptor);
        // If "code" never appears, title stays null and bStatus stays 0, and both values reach the
        // constructor.
        return new ReferralCodeRequest(bStatus, title);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        ReferralCodeRequest request = (ReferralCodeRequest) value;
        TypeDescriptor typeDescriptor = ReferralCodeRequestSerializer.descriptor;
        StructuredEncoder writer = encoder.beginStructure(typeDescriptor);
        // The referralCode field is written at element index 0, which is the "code" slot in the
        // descriptor.
        writer.encodeString(typeDescriptor, 0, request.referralCode);
        writer.endStructure(typeDescriptor);
    }
}
