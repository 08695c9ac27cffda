package unnamed;

/**
 * Serializer for OnboardingSurveyConfig, which has the single element is_enabled, marked not
 * optional.
 */
public final class OnboardingSurveyConfigSerializer implements ParentTreeNode {
    public static final OnboardingSurveyConfigSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        OnboardingSurveyConfigSerializer onboardingSurveyConfigSerializer = new OnboardingSurveyConfigSerializer();
        INSTANCE = onboardingSurveyConfigSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.activity.OnboardingSurveyConfig", onboardingSurveyConfigSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("is_enabled", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] getChildren() {
        return new Serializer[]{BooleanSerializer2.INSTANCE};
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor descriptor2 = getDescriptor();
        FieldReader c = decoder.beginStructure(descriptor2);
        boolean z2 = true;
        boolean z3 = false;
        int i2 = 0;
        while (z2) {
            int elementIndex = c.getSerializedSize(descriptor2);
            if (elementIndex == -1) {
                z2 = false;
            } else {
                // Any index other than 0 is reported, and the method returns null.
                if (elementIndex != 0) {
                    DecodingErrors.unknownIndex(elementIndex);
                    return null;
                }
                z3 = c.readBoolean(descriptor2, 0);
                // Bit 0 marks is_enabled as read. If it never appears, the mask stays 0 and z3
                // stays false.
                i2 = 1;
            }
        }
        c.clear(descriptor2);
        // The mask goes to the constructor along with the value.
        return new OnboardingSurveyConfig(i2, z3);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        OnboardingSurveyConfig onboardingSurveyConfig = (OnboardingSurveyConfig) value;
        // Forces a NullPointerException if value is null.
        onboardingSurveyConfig.getClass();
        TypeDescriptor descriptor2 = getDescriptor();
        StructuredEncoder c = encoder.beginStructure(descriptor2);
        c.encodeBoolean(descriptor2, 0, onboardingSurveyConfig.enabled);
        c.endStructure(descriptor2);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
