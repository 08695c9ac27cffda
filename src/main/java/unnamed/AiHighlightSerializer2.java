package unnamed;

/**
 * Serializer for a two-string record that decodes into AiHighlightDTO. Both elements are required.
 */
public final class AiHighlightSerializer2 implements ParentTreeNode {
    private static final TypeDescriptor descriptor;
    public static final AiHighlightSerializer2 INSTANCE;

    static {
        AiHighlightSerializer2 aiHighlightSerializer2 = new AiHighlightSerializer2();
        // INSTANCE is assigned first, so the descriptor can reference it.
        INSTANCE = aiHighlightSerializer2;
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.rennovel.foundation.network.response.AiHighlightDTO", aiHighlightSerializer2, 2);
        generatedDescriptor.addElement("text", false);
        generatedDescriptor.addElement("reason", false);
        descriptor = generatedDescriptor;
    }

    public AiHighlightSerializer2() {
    }

    @Override
    public final Object deserialize(mf4 decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader reader = decoder.c(typeDescriptor);
        boolean reading = true;
        String text = null;
        String reason = null;
        // Bit 1 marks text as read and bit 2 marks reason as read. The mask is passed to
        // AiHighlightDTO.
        int presentMask = 0;
        while (reading) {
            int index = reader.getSerializedSize(typeDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                text = reader.readString(typeDescriptor, 0);
                presentMask |= 1;
            } else {
                if (index != 1) {
                    // Any index other than -1, 0 or 1 goes to the unknown-index handler, and
                    // decoding yields null.
                    UnknownFieldHandler.handleUnknownIndex(index);
                    return null;
                }
                reason = reader.readString(typeDescriptor, 1);
                presentMask |= 2;
            }
        }
        reader.clear(typeDescriptor);
        return new AiHighlightDTO(presentMask, text, reason);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object obj) {
        AiHighlightDTO self = (AiHighlightDTO) obj;
        self.getClass();
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder output = encoder.beginStructure(typeDescriptor);
        // Both strings are always written, in element order.
        output.encodeString(typeDescriptor, 0, self.text);
        output.encodeString(typeDescriptor, 1, self.reason);
        output.endStructure(typeDescriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] getChildren() {
        qoc stringSerializer = qoc.a;
        // One entry per element, in the same order as the descriptor.
        return new Serializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
