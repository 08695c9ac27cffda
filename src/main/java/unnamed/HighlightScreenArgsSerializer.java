package unnamed;

public final class HighlightScreenArgsSerializer implements ParentTreeNode {
    public static final HighlightScreenArgsSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        HighlightScreenArgsSerializer highlightScreenArgsSerializer = new HighlightScreenArgsSerializer();
        INSTANCE = highlightScreenArgsSerializer;
        // One element, marked optional.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.rennovel.vlogger.android.videoeditor.ui.workspace.caption.HighlightScreenArgs", highlightScreenArgsSerializer, 1);
        generatedDescriptor.addElement("sectionCaptionStartMs", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor2 = descriptor;
        FieldReader reader = decoder.beginStructure(descriptor2);
        Integer num = null;
        // Bit 0 records whether element 0 appeared, so an absent value can be told from an
        // explicit null.
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            int index = reader.getSerializedSize(descriptor2);
            // An index of -1 ends the structure. Any index other than 0 is an unknown field and
            // throws.
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
                num = (Integer) reader.readMessage(descriptor2, 0, IntCodec.INSTANCE, num);
                seenMask = 1;
            }
        }
        reader.clear(descriptor2);
        return new HighlightScreenArgs(num, seenMask);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        HighlightScreenArgs highlightScreenArgs = (HighlightScreenArgs) value;
        Integer num = highlightScreenArgs.sectionCaptionStartMs;
        TypeDescriptor descriptor2 = descriptor;
        StructuredEncoder structuredEncoder = encoder.beginStructure(descriptor2);
        // The element is written only when defaults must be encoded or the value is not null.
        // Otherwise a null is left out.
        if (structuredEncoder.shouldEncodeElementDefault(descriptor2) || num != null) {
            structuredEncoder.encodeNullableSerializableElement(descriptor2, 0, IntCodec.INSTANCE, num);
        }
        structuredEncoder.endStructure(descriptor2);
    }

    @Override
    public final ElementSerializer[] getChildren() {
        return new ElementSerializer[]{CoroutineUtils.asSharedIfNeeded(IntCodec.INSTANCE)};
    }

    @Override
    public final ElementSerializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
