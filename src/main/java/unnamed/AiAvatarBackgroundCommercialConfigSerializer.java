package unnamed;

import com.rennovel.vlogger.android.aiavatar.AiAvatarBackgroundCommercialConfig;

/**
 * Serializer for AiAvatarBackgroundCommercialConfig. Its descriptor has one optional element,
 * backgroundOverflowPointPer5s, at index 0.
 */
public final class AiAvatarBackgroundCommercialConfigSerializer implements ParentTreeNode {

    public static final AiAvatarBackgroundCommercialConfigSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        AiAvatarBackgroundCommercialConfigSerializer instance = new AiAvatarBackgroundCommercialConfigSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.aiavatar.AiAvatarBackgroundCommercialConfig", instance, 1);
        serialDescriptor.addElement("backgroundOverflowPointPer5s", true);

        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor desc = descriptor;
        FieldReader reader = decoder.beginStructure(desc);
        // Stays 0 when the element is absent. mask then stays 0 too, so the constructor can tell a
        // missing value from a read 0.
        int pointsPer5s = 0;
        int reading = 1;
        // set to 1 once the single element has been read
        int mask = 0;

        while (reading != 0) {
            int index = reader.getSerializedSize(desc);
            if (index != -1) {
                if (index == 0) {
                    pointsPer5s = reader.readInt(desc, 0);
                    mask = 1;
                } else {
                    // Any index other than 0 or -1 goes to the handler, and the method returns
                    // null without calling clear.
                    UnknownFieldHandler.onUnknownIndex(index);
                    return null;
                }
            } else {
                reading = 0;
            }
        }

        reader.clear(desc);
        return new AiAvatarBackgroundCommercialConfig(mask, pointsPer5s, (SerializationConstructorMarker) null);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        AiAvatarBackgroundCommercialConfig config = (AiAvatarBackgroundCommercialConfig) value;

        TypeDescriptor desc = descriptor;
        StructuredEncoder output = encoder.beginStructure(desc);
        // All element writing is delegated to the class's own write method, which uses the same
        // descriptor.
        AiAvatarBackgroundCommercialConfig.write$Self$app_chinaRelease(config, output, desc);

        output.endStructure(desc);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Serializer[] getChildren() {
        return new Serializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

}
