package unnamed;

public final class ShareScriptResponseSerializer implements ParentTreeNode {

    public static final ShareScriptResponseSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        ShareScriptResponseSerializer shareScriptResponseSerializer = new ShareScriptResponseSerializer();
        INSTANCE = shareScriptResponseSerializer;
        // Describes one element, share_id, marked optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.ShareScriptResponse", shareScriptResponseSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("share_id", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor descriptor2 = getDescriptor();
        FieldReader fieldReaderC = decoder.beginStructure(descriptor2);
        boolean z = true;
        int i = 0;
        String str = null;
        while (z) {
            // An index of -1 ends the structure. Any index other than 0 is rejected as an unknown
            // field.
            int iW = fieldReaderC.decodeElementIndex(descriptor2);
            if (iW == -1) {
                z = false;
            } else {
                if (iW != 0) {
                    UnknownFieldHandler.throwUnknownField(iW);
                    return null;
                }
                str = (String) fieldReaderC.decodeNullableElement(descriptor2, 0, StringSerializer.INSTANCE, str);
                // Bit 0 records that share_id was present, so the constructor can tell it apart
                // from an absent field.
                i |= 1;
            }
        }
        fieldReaderC.endStructure(descriptor2);
        return new ShareScriptResponse(i, str);
    }

    @Override
    public final Serializer[] getChildren() {
        // share_id may be null.
        return new Serializer[]{CoroutineUtils.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        ShareScriptResponse shareScriptResponse = (ShareScriptResponse) value;
        String shareId = shareScriptResponse.shareId;
        TypeDescriptor descriptor2 = getDescriptor();
        StructuredEncoder structuredEncoderC = encoder.beginStructure(descriptor2);
        // A null share_id is left out unless the encoder asks for default values.
        if (structuredEncoderC.shouldEncodeDefaults(descriptor2) || shareId != null) {
            structuredEncoderC.encodeNullableElement(descriptor2, 0, StringSerializer.INSTANCE, shareId);
        }
        structuredEncoderC.endStructure(descriptor2);
    }
}
