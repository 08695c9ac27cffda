package unnamed;

public final class FontSpanSerializer implements ParentTreeNode {

    public static final FontSpanSerializer INSTANCE;

    private static final TypeDescriptor descriptor;

    static {
        FontSpanSerializer fontSpanSerializer = new FontSpanSerializer();
        INSTANCE = fontSpanSerializer;
        // The element order here fixes the indices 0, 1 and 2 used when reading and writing.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.rennovel.vlogger.tedit.FontSpan", fontSpanSerializer, 3);
        generatedDescriptor.addElement("startIndex", false);
        generatedDescriptor.addElement("endIndex", false);
        generatedDescriptor.addElement("fontConfig", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader reader = decoder.beginStructure(typeDescriptor);
        int i = 0;
        boolean z = true;
        int endIndex = 0;
        int startIndex = 0;
        FontConfig fontConfig = null;
        // Loops until the reader returns -1; elements may arrive in any order.
        while (z) {
            int serializedSize = reader.getSerializedSize(typeDescriptor);
            if (serializedSize != -1) {
                if (serializedSize != 0) {
                    if (serializedSize != 1) {
                        if (serializedSize != 2) {
                            // An unknown index is reported, and deserialization yields null.
                            UnknownFieldHandler.reportUnknownIndex(serializedSize);
                            return null;
                        }
                        fontConfig = (FontConfig) reader.readGroup(typeDescriptor, 2, FontConfigSerializer.INSTANCE, fontConfig);
                        // i records which fields were read, as bits 1, 2 and 4; a complete span
                        // gives 7.
                        i |= 4;
                    } else {
                        endIndex = reader.readInt(typeDescriptor, 1);
                        i |= 2;
                    }
                } else {
                    startIndex = reader.readInt(typeDescriptor, 0);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        reader.clear(typeDescriptor);
        // Fields that were absent stay 0 or null, and FontSpan receives the presence mask with
        // them.
        return new FontSpan(i, startIndex, endIndex, fontConfig);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY;
    }

    @Override
    public final Serializer[] getChildren() {
        // The order must match the descriptor's element indices.
        return new Serializer[]{IntValueSerializer.INSTANCE, IntValueSerializer.INSTANCE, FontConfigSerializer.INSTANCE};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        FontSpan span = (FontSpan) value;
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder writer = encoder.beginStructure(typeDescriptor);
        // All three fields are always written, in index order.
        writer.encodeInt(0, span.startIndex, typeDescriptor);
        writer.encodeInt(1, span.endIndex, typeDescriptor);
        writer.encodeSerializableElement(typeDescriptor, 2, FontConfigSerializer.INSTANCE, span.fontConfig);
        writer.endStructure(typeDescriptor);
    }
}
