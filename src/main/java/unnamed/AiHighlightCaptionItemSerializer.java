/*
 * Reads and writes an AiHighlightCaptionItem as a two-element structure, with element 0 the int id
 * and element 1 the text string, using one descriptor built in the static block. Decoding asks the
 * decoder for element indexes until it returns -1 and records which elements arrived as bits of a
 * mask, which it passes to the item's constructor. Encoding writes both elements in index order.
 */
package unnamed;

public final class AiHighlightCaptionItemSerializer implements ParentTreeNode {
    public static final AiHighlightCaptionItemSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        INSTANCE = new AiHighlightCaptionItemSerializer();
        // The element count 2 must match the addElement calls below. Their order fixes the indexes
        // 0 and 1 used by deserialize, serialize and getChildren.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.highlight.model.AiHighlightCaptionItem", AiHighlightCaptionItemSerializer.INSTANCE, 2);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("text", false);
        descriptor = serialDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        TypeDescriptor serialDesc = AiHighlightCaptionItemSerializer.descriptor;
        FieldReader compositeDecoder = decoder.beginStructure(serialDesc);
        boolean flag = true;
        int index = 0;
        String s = null;
        int id = 0;
        while(flag) {
            int eleIndex = compositeDecoder.getSerializedSize(serialDesc);
            switch(eleIndex) {
                case -1: {
                    flag = false;
                    break;
                }
                case 0: {
                    id = compositeDecoder.readInt(serialDesc, 0);
                    // Bit 1 marks id and bit 2 marks text, so an input with both elements gives a
                    // mask of 3, and one with only text gives 2.
                    index |= 1;
                    break;
                }
                case 1: {
                    s = compositeDecoder.readString(serialDesc, 1);
                    index |= 2;
                    break;
                }
                default: {
                    // An index other than -1, 0 or 1 is handed to UnknownFieldHandler.reject, and
                    // null is returned if that call comes back.
                    UnknownFieldHandler.reject(eleIndex);
                    return null;
                }
            }
        }

        compositeDecoder.clear(serialDesc);
        return new AiHighlightCaptionItem(index, id, s);
    }

    @Override
    public void serialize(SerialEncoder encoder, Object value) {
        AiHighlightCaptionItem self = (AiHighlightCaptionItem)value;
        // A null value throws NullPointerException here, before the output structure is begun.
        self.getClass();
        TypeDescriptor serialDesc = AiHighlightCaptionItemSerializer.descriptor;
        StructuredEncoder output = encoder.beginStructure(serialDesc);
        output.encodeInt(0, self.id, serialDesc);
        output.encodeString(serialDesc, 1, self.text);
        output.endStructure(serialDesc);
    }

    @Override
    public Serializer[] getChildren() {
        return new Serializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return AiHighlightCaptionItemSerializer.descriptor;
    }

    @Override
    public Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.NO_SERIALIZERS;
    }
}
