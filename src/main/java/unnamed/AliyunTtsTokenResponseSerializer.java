package unnamed;

public final class AliyunTtsTokenResponseSerializer implements ParentTreeNode {
    public static final AliyunTtsTokenResponseSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        AliyunTtsTokenResponseSerializer aliyunTtsTokenResponseSerializer = new AliyunTtsTokenResponseSerializer();
        INSTANCE = aliyunTtsTokenResponseSerializer;
        // Two elements; their order fixes the indexes used below: 0 token, 1 expire_time.
        GeneratedTypeDescriptor typeDescriptor = new GeneratedTypeDescriptor("com.rennovel.foundation.network.response.AliyunTtsTokenResponse", aliyunTtsTokenResponseSerializer, 2);
        typeDescriptor.addElement("token", false);
        typeDescriptor.addElement("expire_time", false);
        descriptor = typeDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int serializedSize;
        TypeDescriptor descriptor2 = descriptor;
        FieldReader beginStructure = decoder.beginStructure(descriptor2);
        String str = null;
        long j = 0;
        int i = 0;
        boolean z = true;
        // Reads element indexes until -1. Bit 1 of i records token and bit 2 records expire_time,
        // so both present gives 3.
        while (z) {
            serializedSize = beginStructure.getSerializedSize(descriptor2);
            if (serializedSize == -1) {
                z = false;
            } else if (serializedSize == 0) {
                str = beginStructure.readString(descriptor2, 0);
                i |= 1;
            } else if (serializedSize != 1) {
                // An unknown index is handed to handleUnknown and null is returned; clear is never
                // reached on this path.
                UnknownFieldHandler.handleUnknown(serializedSize);
                return null;
            } else {
                j = beginStructure.readLong(descriptor2, 1);
                i |= 2;
            }
        }
        beginStructure.clear(descriptor2);
        // The presence mask goes to the constructor together with the values; fields not read keep
        // 0 or null.
        return new AliyunTtsTokenResponse(j, i, str);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        AliyunTtsTokenResponse self = (AliyunTtsTokenResponse) value;
        self.getClass();
        TypeDescriptor descriptor2 = descriptor;
        StructuredEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Writes in index order 0 then 1, matching the descriptor.
        beginStructure.encodeString(descriptor2, 0, self.token);
        beginStructure.encodeLong(descriptor2, 1, self.expireTime);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] getChildren() {
        // The order must match the element indexes: string for 0, long for 1.
        return new Serializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
