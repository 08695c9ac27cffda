/*
 * Serializes and deserializes TalkingPhotoCommercialRemoteConfig as a structure of three nested
 * configs, flagship, pro and fast, each handled by its own mode serializer. serialize writes all
 * three in index order; deserialize reads indices until -1, fills each nested config with
 * readGroup, marks each seen index in a bit mask and hands the mask and configs to the
 * constructor.
 */
package unnamed;

public final class TalkingPhotoCommercialRemoteConfigSerializer implements GeneratedSerializer {
    public static final TalkingPhotoCommercialRemoteConfigSerializer INSTANCE = new TalkingPhotoCommercialRemoteConfigSerializer();
    private static final TypeDescriptor descriptor;

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object obj) {
        TalkingPhotoCommercialRemoteConfig value = (TalkingPhotoCommercialRemoteConfig) obj;
        TypeDescriptor serialDescriptor = descriptor;
        StructuredEncoder output = serialEncoder.beginStructure(serialDescriptor);
        // Writes the fields as they are; the same three serializers appear in getChildren and
        // deserialize.
        output.encodeSerializableElement(serialDescriptor, 0, FlagshipModeConfigSerializer.INSTANCE, value.flagship);
        output.encodeSerializableElement(serialDescriptor, 1, ProModeConfigSerializer.INSTANCE, value.pro);
        output.encodeSerializableElement(serialDescriptor, 2, FastModeConfigSerializer.INSTANCE, value.fast);
        output.endStructure(serialDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.talkingphoto.TalkingPhotoCommercialRemoteConfig", INSTANCE, 3);
        // All three are added with false, and their call order fixes indices 0, 1 and 2.
        pluginGeneratedSerialDescriptor.addElement("flagship", false);
        pluginGeneratedSerialDescriptor.addElement("pro", false);
        pluginGeneratedSerialDescriptor.addElement("fast", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor serialDescriptor = descriptor;
        FieldReader beginStructure = decoder.beginStructure(serialDescriptor);
        FlagshipModeConfig flagshipModeConfig = null;
        ProModeConfig proModeConfig = null;
        FastModeConfig fastModeConfig = null;
        boolean z = true;
        // Bits 1, 2 and 4 stand for flagship, pro and fast, e.g. reading only flagship and fast
        // gives 5; all three give 7.
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.getSerializedSize(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // readGroup gets the local's current value, which is still null unless the index
                // was already read.
                flagshipModeConfig = (FlagshipModeConfig) beginStructure.readGroup(serialDescriptor, 0, FlagshipModeConfigSerializer.INSTANCE, flagshipModeConfig);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                proModeConfig = (ProModeConfig) beginStructure.readGroup(serialDescriptor, 1, ProModeConfigSerializer.INSTANCE, proModeConfig);
                i |= 2;
            } else if (decodeElementIndex != 2) {
                // If unknownField returns, deserialize returns null and clear is never called.
                SerializationErrors.unknownField(decodeElementIndex);
                return null;
            } else {
                fastModeConfig = (FastModeConfig) beginStructure.readGroup(serialDescriptor, 2, FastModeConfigSerializer.INSTANCE, fastModeConfig);
                i |= 4;
            }
        }
        // Runs only once the reader reports -1.
        beginStructure.clear(serialDescriptor);
        return new TalkingPhotoCommercialRemoteConfig(i, flagshipModeConfig, proModeConfig, fastModeConfig);
    }

    @Override
    public final Serializer[] getChildren() {
        // Non-nullable entries in descriptor order, matching the serializers used in serialize and
        // deserialize.
        return new Serializer[]{FlagshipModeConfigSerializer.INSTANCE, ProModeConfigSerializer.INSTANCE, FastModeConfigSerializer.INSTANCE};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] getChildSerializers() {
        // Returns the shared GraphicsUtils.DEFAULT_SERIALIZERS array rather than a per-element
        // list.
        return GraphicsUtils.DEFAULT_SERIALIZERS;
    }
}
