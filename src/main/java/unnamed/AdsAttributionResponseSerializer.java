package unnamed;

/**
 * Handles a single element, attribution, at index 0.
 */
public final class AdsAttributionResponseSerializer implements ParentTreeNode {

    public static final AdsAttributionResponseSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader fieldReader = decoder.c(typeDescriptor);
        int n = 0;
        boolean bl = true;
        String string = null;
        while (bl) {
            int n2 = fieldReader.getSerializedSize(typeDescriptor);
            // -1 ends the loop. Any index other than 0 throws, and a repeated index 0 is read
            // again with the previous value.
            if (n2 == -1) {
                bl = false;
                continue;
            }
            if (n2 != 0) {
                UnknownFieldHandler.throwUnknownField(n2);
                return null;
            }
            string = (String)fieldReader.readMessage(typeDescriptor, 0, StringSerializer.INSTANCE, string);
            n = 1;
        }
        fieldReader.clear(typeDescriptor);
        AttributionResult attributionResult = new AttributionResult();
        // n records whether attribution appeared. When it is absent, the field is set to null
        // explicitly.
        if (n == 0) {
            attributionResult.attribution = null;
            return attributionResult;
        }
        attributionResult.attribution = string;
        return attributionResult;
    }

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object object) {
        AttributionResult attributionResult = (AttributionResult)object;
        attributionResult.getClass();
        String string = attributionResult.attribution;
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder structuredEncoder = serialEncoder.beginStructure(typeDescriptor);
        // A null attribution is written only when the encoder asks for defaults; otherwise it is
        // omitted.
        if (structuredEncoder.shouldEncodeElementDefault(typeDescriptor) || string != null) {
            structuredEncoder.encodeNullableSerializableElement(typeDescriptor, 0, StringSerializer.INSTANCE, string);
        }
        structuredEncoder.endStructure(typeDescriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] getChildren() {
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE)};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        TypeDescriptor typeDescriptor;
        INSTANCE = new AdsAttributionResponseSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.AdsAttributionResponse", INSTANCE, 1);
        // Index 0 here must match the index used in deserialize, serialize and getChildren.
        pluginGeneratedSerialDescriptor.j("attribution", true);
        descriptor = typeDescriptor = pluginGeneratedSerialDescriptor;
    }
}
