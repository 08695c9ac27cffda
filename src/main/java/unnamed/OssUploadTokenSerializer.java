/*
 * Converts AudioBuffer to and from a four-element structure of strings named token,
 * expire_time_iso8601, access_key_id and access_key_secret. Decoding asks the FieldReader for
 * element indexes until it gets -1. It stores each string and sets a bit for it, then builds
 * AudioBuffer from the bit mask and the four values. Encoding writes the four fields in index
 * order. One shared INSTANCE and descriptor are created when the class loads.
 */
package unnamed;

public final class OssUploadTokenSerializer implements ParentTreeNode {
    public static final OssUploadTokenSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        OssUploadTokenSerializer ossUploadTokenSerializer = new OssUploadTokenSerializer();
        INSTANCE = ossUploadTokenSerializer;
        // The size 4 passed here matches the four elements added below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.OssUploadToken", ossUploadTokenSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("token", false);
        pluginGeneratedSerialDescriptor.addElement("expire_time_iso8601", false);
        pluginGeneratedSerialDescriptor.addElement("access_key_id", false);
        pluginGeneratedSerialDescriptor.addElement("access_key_secret", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor descriptor2 = descriptor;
        FieldReader beginStructure = decoder.beginStructure(descriptor2);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        boolean z = true;
        int i = 0;
        while (z) {
            // Despite its name, this call yields the next element index, and -1 ends the loop.
            int elementIndex = beginStructure.getSerializedSize(descriptor2);
            if (elementIndex == -1) {
                z = false;
            } else if (elementIndex == 0) {
                str = (String) beginStructure.readMessage(descriptor2, 0, StringSerializer.INSTANCE, str);
                // Bits 1, 2, 4 and 8 record elements 0 to 3; e.g. input with only token and
                // access_key_id gives 1|4 = 5, and the unseen strings stay null.
                i |= 1;
            } else if (elementIndex == 1) {
                str2 = (String) beginStructure.readMessage(descriptor2, 1, StringSerializer.INSTANCE, str2);
                i |= 2;
            } else if (elementIndex == 2) {
                str3 = (String) beginStructure.readMessage(descriptor2, 2, StringSerializer.INSTANCE, str3);
                i |= 4;
            } else {
                if (elementIndex != 3) {
                    // An index past 3 is passed to handleUnknownField; if that returns, the result
                    // is null and clear is skipped.
                    UnknownFieldHandler.handleUnknownField(elementIndex);
                    return null;
                }
                str4 = (String) beginStructure.readMessage(descriptor2, 3, StringSerializer.INSTANCE, str4);
                i |= 8;
            }
        }
        beginStructure.clear(descriptor2);
        return new AudioBuffer(i, str, str2, str3, str4);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        AudioBuffer self = (AudioBuffer) value;
        // getClass() here only forces a NullPointerException for a null value.
        self.getClass();
        TypeDescriptor textDelta = descriptor;
        StructuredEncoder output = encoder.beginStructure(textDelta);
        StringSerializer serializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(textDelta, 0, serializer, self.token);
        output.encodeNullableSerializableElement(textDelta, 1, serializer, self.expireTime);
        output.encodeNullableSerializableElement(textDelta, 2, serializer, self.accessKeyId);
        output.encodeNullableSerializableElement(textDelta, 3, serializer, self.accessKeySecret);
        output.endStructure(textDelta);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] getChildren() {
        StringSerializer serializer = StringSerializer.INSTANCE;
        // One child serializer per element, in descriptor order.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(serializer), CoroutineUtils.asSharedIfNeeded(serializer), CoroutineUtils.asSharedIfNeeded(serializer), CoroutineUtils.asSharedIfNeeded(serializer)};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
