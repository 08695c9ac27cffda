package unnamed;

public final class PatchResultDtoSerializer implements ParentTreeNode {
    public static final PatchResultDtoSerializer INSTANCE = new PatchResultDtoSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // Two optional elements. Index 0 is saved_at and index 1 is char_count, and these indexes
        // must match the decode and encode branches.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.aicopy.net.v2.PatchResultDto", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("saved_at", true);
        pluginGeneratedSerialDescriptor.addElement("char_count", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor serialDescriptor = descriptor;
        FieldReader compositeDecoder = decoder.beginStructure(serialDescriptor);
        long j = 0;
        boolean z = true;
        // i is a presence mask: bit 1 means saved_at was read, bit 2 means char_count was read.
        // For example, reading only char_count gives i = 2. Unread fields stay 0.
        int i = 0;
        int i2 = 0;
        while (z) {
            int decodeElementIndex = compositeDecoder.getSerializedSize(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                j = compositeDecoder.readLong(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                i2 = compositeDecoder.readInt(serialDescriptor, 1);
                i |= 2;
            } else {
                // An index outside 0..1 is reported, and decoding yields null rather than an
                // object.
                UnknownFieldHandler.reportUnknownField(decodeElementIndex);
                return null;
            }
        }
        compositeDecoder.clear(serialDescriptor);
        return new PatchResultDto(i, j, i2);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object obj) {
        PatchResultDto patchResultDto = (PatchResultDto) obj;
        patchResultDto.getClass();
        int i = patchResultDto.charCount;
        long j = patchResultDto.savedAt;
        TypeDescriptor serialDescriptor = descriptor;
        StructuredEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // A zero value is skipped unless the encoder asks for defaults. A decoder then sees it as
        // absent and gets 0 again.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || j != 0) {
            beginStructure.encodeLong(serialDescriptor, 0, j);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || i != 0) {
            beginStructure.encodeInt(1, i, serialDescriptor);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Order matches the element indexes: long for 0, int for 1.
     */
    @Override
    public final Serializer[] getChildren() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new Serializer[]{longSerializer, IntSerializer.INSTANCE};
    }
}
