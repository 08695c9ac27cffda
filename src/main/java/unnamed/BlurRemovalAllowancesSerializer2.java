package unnamed;

public final class BlurRemovalAllowancesSerializer2 implements ParentTreeNode {
    public static final BlurRemovalAllowancesSerializer2 INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        BlurRemovalAllowancesSerializer2 blurRemovalAllowancesSerializer2 = new BlurRemovalAllowancesSerializer2();
        INSTANCE = blurRemovalAllowancesSerializer2;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.BlurRemovalAllowancesRequest", blurRemovalAllowancesSerializer2, 1);
        pluginGeneratedSerialDescriptor.addElement("blur_removal_allowance", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader reader = decoder.beginStructure(typeDescriptor);
        boolean z = true;
        boolean z2 = false;
        int i = 0;
        while (z) {
            int w = reader.decodeElementIndex(typeDescriptor);
            if (w == -1) {
                z = false;
            } else if (w == 0) {
                i = reader.decodeIntElement(typeDescriptor, 0);
                z2 = true;
            } else {
                UnknownFieldHandler.handle(w);
                return null;
            }
        }
        reader.clear(typeDescriptor);
        BlurRemovalAllowancesRequest blurRemovalAllowancesRequest = new BlurRemovalAllowancesRequest();
        if (!z2) {
            blurRemovalAllowancesRequest.blurRemovalAllowance = 1;
            return blurRemovalAllowancesRequest;
        }
        blurRemovalAllowancesRequest.blurRemovalAllowance = i;
        return blurRemovalAllowancesRequest;
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        BlurRemovalAllowancesRequest blurRemovalAllowancesRequest = (BlurRemovalAllowancesRequest) value;
        int allowance = blurRemovalAllowancesRequest.blurRemovalAllowance;
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder composite = encoder.beginStructure(typeDescriptor);
        if (composite.shouldEncodeElementDefault(typeDescriptor) || allowance != 1) {
            composite.encodeIntElement(0, allowance, typeDescriptor);
        }
        composite.endStructure(typeDescriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY;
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
