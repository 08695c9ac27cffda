package unnamed;

public final class SaleAnchorQuotaConfigSerializer implements ParentTreeNode {

    public static final SaleAnchorQuotaConfigSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        SaleAnchorQuotaConfigSerializer instance = new SaleAnchorQuotaConfigSerializer();
        INSTANCE = instance;
        // The element count 3 must match the three addElement calls. Indices 0 to 2 are the ones
        // deserialize and serialize use, in this order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.membership.SaleAnchorQuotaConfig", instance, 3);
        pluginGeneratedSerialDescriptor.addElement("free", false);
        pluginGeneratedSerialDescriptor.addElement("vip", false);
        pluginGeneratedSerialDescriptor.addElement("svip", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public Serializer[] getChildrenOrEmpty() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        TypeDescriptor desc = getDescriptor();
        FieldReader fieldReader = decoder.beginStructure(desc);
        // Bit 1 marks free as read, 2 vip and 4 svip. For example, reading only vip and svip gives
        // 6, which the constructor receives.
        int presentMask = 0;
        boolean reading = true;
        VipLevels free = null;
        VipLevels vip = null;
        VipLevels svip = null;
        while (reading) {
            int index = fieldReader.getSerializedSize(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The value read so far is passed back in, so a repeated index is decoded against
                // it.
                free = (VipLevels) fieldReader.readGroup(desc, 0, GenerationQuotaSerializer.INSTANCE, free);
                presentMask |= 1;
            } else if (index == 1) {
                vip = (VipLevels) fieldReader.readGroup(desc, 1, GenerationQuotaSerializer.INSTANCE, vip);
                presentMask |= 2;
            } else {
                if (index != 2) {
                    // An unknown index returns null without clearing the structure.
                    UnknownFieldHandler.handleUnknownIndex(index);
                    return null;
                }
                svip = (VipLevels) fieldReader.readGroup(desc, 2, GenerationQuotaSerializer.INSTANCE, svip);
                presentMask |= 4;
            }
        }
        // The structure is closed only after the -1 end marker.
        fieldReader.clear(desc);
        return new SaleAnchorQuotaConfig(presentMask, free, vip, svip);
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(SerialEncoder encoder, Object obj) {
        SaleAnchorQuotaConfig config = (SaleAnchorQuotaConfig) obj;
        TypeDescriptor desc = descriptor;
        StructuredEncoder structuredEncoder = encoder.beginStructure(desc);
        GenerationQuotaSerializer quotaSerializer = GenerationQuotaSerializer.INSTANCE;
        structuredEncoder.encodeSerializableElement(desc, 0, quotaSerializer, config.free);
        structuredEncoder.encodeSerializableElement(desc, 1, quotaSerializer, config.vip);
        structuredEncoder.encodeSerializableElement(desc, 2, quotaSerializer, config.svip);
        structuredEncoder.endStructure(desc);
    }

    @Override
    public Serializer[] getChildren() {
        GenerationQuotaSerializer quotaSerializer = GenerationQuotaSerializer.INSTANCE;
        return new Serializer[]{quotaSerializer, quotaSerializer, quotaSerializer};
    }
}
