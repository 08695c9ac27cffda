package unnamed;

public final class AiAvatarCreateResponseSerializer implements ParentTreeNode {

    public static final AiAvatarCreateResponseSerializer INSTANCE = new AiAvatarCreateResponseSerializer();

    private static final TypeDescriptor descriptor;

    static {
        // Registers avatar_id as element 0 of a one-element descriptor.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.AiAvatarCreateResponse", INSTANCE, 1);
        d.j("avatar_id", false);
        descriptor = d;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean continueDecoding = true;
        TypeDescriptor serialDescriptor = descriptor;
        FieldReader fieldReader = decoder.c(serialDescriptor);
        String avatarId = null;
        // Bit 0 is set only if avatar_id was actually read. The constructor receives 0 when the
        // field was absent.
        int fieldBitmask = 0;
        while (continueDecoding) {
            int fieldIndex = fieldReader.getSerializedSize(this.descriptor);
            // -1 ends the structure, index 0 is avatar_id, and any other index is rejected.
            if (fieldIndex == -1) {
                continueDecoding = false;
            } else if (fieldIndex == 0) {
                avatarId = fieldReader.readString(this.descriptor, 0);
                fieldBitmask |= 1;
            } else {
                UnknownFieldHandler.throwUnknownIndex(fieldIndex);
                return null;
            }
        }
        // Only reached after -1. The unknown-index path returns before this call.
        fieldReader.clear(serialDescriptor);
        return new AiAvatarCreateResponse(fieldBitmask, avatarId);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        AiAvatarCreateResponse value2 = (AiAvatarCreateResponse) value;
        // Null check on the value before encoding starts.
        value2.getClass();
        TypeDescriptor serialDescriptor = this.descriptor;
        StructuredEncoder structuredEncoder = encoder.beginStructure(serialDescriptor);
        structuredEncoder.encodeString(serialDescriptor, 0, value2.avatarId);
        structuredEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] getChildren() {
        // One string serializer, matching element 0.
        return new Serializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
