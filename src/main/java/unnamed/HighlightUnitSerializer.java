package unnamed;

/**
 * Serializer for HighlightUnit with three elements, all added as non-optional. serialize always
 * writes all three.
 */
public final class HighlightUnitSerializer implements ParentTreeNode {
    public static final HighlightUnitSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        HighlightUnitSerializer highlightUnitSerializer = new HighlightUnitSerializer();
        INSTANCE = highlightUnitSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.highlight.model.HighlightUnit", highlightUnitSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("captionId", false);
        pluginGeneratedSerialDescriptor.addElement("span", false);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // unnamed.Deserializer
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor serialDescriptor = descriptor;
        FieldReader reader = decoder.beginStructure(serialDescriptor);
        boolean reading = true;

        // Bit i is set when element i was read, so all three present gives 7. The mask is passed
        // to the HighlightUnit constructor together with the values.
        int mask = 0;
        String text = null;
        int captionId = 0;
        HighlightSpan highlightSpan = null;

        while (reading) {
            // -1 ends decoding. Any index other than 0, 1 or 2 aborts with null after
            // onUnknownIndex, so clear is skipped.
            int index = reader.getSerializedSize(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                captionId = reader.readInt(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                highlightSpan = (HighlightSpan) reader.readGroup(serialDescriptor, 1, HighlightSpanSerializer.INSTANCE, highlightSpan);
                mask |= 2;
            } else if (index == 2) {
                text = reader.readString(serialDescriptor, 2);
                mask |= 4;
            } else {
                UnknownFieldHandler.onUnknownIndex(index);
                return null;
            }
        }
        reader.clear(serialDescriptor);
        // Built only after clear, once the structure ended normally.
        return new HighlightUnit(mask, captionId, highlightSpan, text);
    }

    @Override // unnamed.Serializer
    public final void serialize(SerialEncoder serialEncoder, Object obj) {
        HighlightUnit highlightUnit = (HighlightUnit) obj;
        TypeDescriptor serialDescriptor = descriptor;
        StructuredEncoder structure = serialEncoder.beginStructure(serialDescriptor);
        // Indices 0, 1 and 2 must match the addElement order in the descriptor and the array
        // returned by getChildren.
        structure.encodeInt(0, highlightUnit.captionId, serialDescriptor);
        structure.encodeSerializableElement(serialDescriptor, 1, HighlightSpanSerializer.INSTANCE, highlightUnit.span);
        structure.encodeString(serialDescriptor, 2, highlightUnit.text);
        structure.endStructure(serialDescriptor);
    }

    @Override // unnamed.StreamComputation
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY;
    }

    @Override // unnamed.ParentTreeNode
    public final Serializer[] getChildren() {
        // Order must match descriptor indices: captionId, span, text.
        return new Serializer[]{IntSerializer.INSTANCE, HighlightSpanSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override // unnamed.LazyTypeDescriptorProvider
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
