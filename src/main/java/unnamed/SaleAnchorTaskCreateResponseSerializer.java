package unnamed;

/**
 * Serializer for a response with one required string, sale_anchor_id, built into MediaInfo.
 */
public final class SaleAnchorTaskCreateResponseSerializer implements ParentTreeNode {
    public static final SaleAnchorTaskCreateResponseSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        SaleAnchorTaskCreateResponseSerializer saleAnchorTaskCreateResponseSerializer = new SaleAnchorTaskCreateResponseSerializer();
        INSTANCE = saleAnchorTaskCreateResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.saleanchor.SaleAnchorTaskCreateResponse", saleAnchorTaskCreateResponseSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("sale_anchor_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor descriptor2 = descriptor;
        FieldReader beginStructure = decoder.beginStructure(descriptor2);
        boolean yield = true;
        String saleAnchorId = null;
        // Becomes 1 once sale_anchor_id has been read; it stays 0, with a null id, if the key
        // never appears.
        int i = 0;
        while (yield) {
            // -1 ends the structure; only index 0 is known.
            int i2 = beginStructure.getSerializedSize(descriptor2);
            if (i2 == -1) {
                yield = false;
                continue;
            }
            if (i2 == 0) {
                saleAnchorId = beginStructure.readString(descriptor2, 0);
                i = 1;
                continue;
            }
            // Any other index goes to handleUnknownField; the null return is reached only if that
            // call returns.
            UnknownFieldHandler.handleUnknownField(i2);
            return null;
        }
        beginStructure.clear(descriptor2);
        return new MediaInfo(i, saleAnchorId);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        MediaInfo self = (MediaInfo) value;
        self.getClass();
        TypeDescriptor textDelta = descriptor;
        StructuredEncoder output = encoder.beginStructure(textDelta);
        // Written as a plain string, unlike the nullable elements used for the upload token.
        output.encodeString(textDelta, 0, self.saleAnchorId);
        output.endStructure(textDelta);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] getChildren() {
        return new Serializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
