/*
 * Converts PresetSaleAnchorResponse to and from a structured format element by element, using one
 * static descriptor that lists its four string elements by serial name. deserialize reads elements
 * in whatever order the decoder reports them and records which ones arrived in a bitmask handed to
 * the response's constructor; serialize always writes all four in index order.
 */
package unnamed;

public final class PresetSaleAnchorResponseSerializer implements ParentTreeNode {
    public static final PresetSaleAnchorResponseSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    @Override
    public final Serializer[] getChildren() {
        GraphicsUtils graphicsUtils = GraphicsUtils.INSTANCE;
        return new Serializer[]{graphicsUtils, graphicsUtils, graphicsUtils, graphicsUtils};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor typeDescriptor = getDescriptor();
        FieldReader beginStructure = decoder.beginStructure(typeDescriptor);
        // Bit i is set when element i is read: reading only sale_anchor_id and thumbnail_url gives
        // 1 | 4 = 5, and all four give 15.
        int seenMask = 0;
        String saleAnchorId = null;
        String saleAnchorName = null;
        String thumbnailUrl = null;
        String originalImageUrl = null;
        boolean reading = true;
        while (reading) {
            // The reader's next element index, or -1 once the structure has no more elements; a
            // repeated index overwrites the earlier value.
            int decodeElementIndex = beginStructure.getSerializedSize(typeDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                saleAnchorId = beginStructure.readString(typeDescriptor, 0);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                saleAnchorName = beginStructure.readString(typeDescriptor, 1);
                seenMask |= 2;
            } else if (decodeElementIndex == 2) {
                thumbnailUrl = beginStructure.readString(typeDescriptor, 2);
                seenMask |= 4;
            } else if (decodeElementIndex == 3) {
                originalImageUrl = beginStructure.readString(typeDescriptor, 3);
                seenMask |= 8;
            } else {
                // An index outside 0–3 is reported and deserialization returns null instead of a
                // response.
                UnknownFieldHandler.reportUnknownField(decodeElementIndex);
                return null;
            }
        }
        // Ends the structure on the reader before the response is built.
        beginStructure.clear(typeDescriptor);
        return new PresetSaleAnchorResponse(seenMask, saleAnchorId, saleAnchorName, thumbnailUrl, originalImageUrl);
    }

    static {
        PresetSaleAnchorResponseSerializer presetSaleAnchorResponseSerializer = new PresetSaleAnchorResponseSerializer();
        INSTANCE = presetSaleAnchorResponseSerializer;
        // Descriptor with the class's serial name, this serializer and four elements; addElement's
        // false marks each element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.saleanchor.PresetSaleAnchorResponse", presetSaleAnchorResponseSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("sale_anchor_id", false);
        pluginGeneratedSerialDescriptor.addElement("sale_anchor_name", false);
        pluginGeneratedSerialDescriptor.addElement("thumbnail_url", false);
        pluginGeneratedSerialDescriptor.addElement("original_image_url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object value) {
        PresetSaleAnchorResponse presetSaleAnchorResponse = (PresetSaleAnchorResponse) value;
        TypeDescriptor typeDescriptor = getDescriptor();
        StructuredEncoder beginStructure = serialEncoder.beginStructure(typeDescriptor);
        // Element indices 0–3 here must match the addElement order in the static block and the
        // branches in deserialize.
        beginStructure.encodeString(typeDescriptor, 0, presetSaleAnchorResponse.saleAnchorId);
        beginStructure.encodeString(typeDescriptor, 1, presetSaleAnchorResponse.saleAnchorName);
        beginStructure.encodeString(typeDescriptor, 2, presetSaleAnchorResponse.thumbnailUrl);
        beginStructure.encodeString(typeDescriptor, 3, presetSaleAnchorResponse.originalImageUrl);
        beginStructure.endStructure(typeDescriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return SerializerArrays.DEFAULT;
    }
}
