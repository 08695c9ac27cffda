package unnamed;

/**
 * Serializer for Metadata2, registered under the name AnalyticMetadata.Metadata. All four elements
 * are required.
 */
public final class AnalyticMetadataSerializer2 implements ParentTreeNode {
    public static final AnalyticMetadataSerializer2 instance = new AnalyticMetadataSerializer2();
    private static final TypeDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.bi.AnalyticMetadata.Metadata", instance, 4);
        // _index and _id are non-null strings. _type and parent may be null.
        pluginGeneratedSerialDescriptor.addElement("_index", false);
        pluginGeneratedSerialDescriptor.addElement("_id", false);
        pluginGeneratedSerialDescriptor.addElement("_type", false);
        pluginGeneratedSerialDescriptor.addElement("parent", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader beginStructure = decoder.beginStructure(typeDescriptor);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        boolean z = true;
        // Bit n is set once element n is read. Reading all four elements gives 1 | 2 | 4 | 8 = 15.
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.getSerializedSize(typeDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.readString(typeDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = beginStructure.readString(typeDescriptor, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                str3 = (String) beginStructure.readMessage(typeDescriptor, 2, StringSerializer.INSTANCE, str3);
                i |= 4;
            } else {
                // Any index other than -1..3 goes to the unknown-field handler, and no object is
                // built.
                if (decodeElementIndex != 3) {
                    UnknownFieldHandler.handleUnknownField(decodeElementIndex);
                    return null;
                }
                str4 = (String) beginStructure.readMessage(typeDescriptor, 3, StringSerializer.INSTANCE, str4);
                i |= 8;
            }
        }
        beginStructure.clear(typeDescriptor);
        return new Metadata2(i, str, str2, str3, str4);
    }

    @Override
    public final Serializer[] getChildren() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new Serializer[]{stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer)};
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object obj) {
        Metadata2 metadata2 = (Metadata2) obj;
        // Throws NullPointerException when obj is null.
        metadata2.getClass();
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder beginStructure = serialEncoder.beginStructure(typeDescriptor);
        beginStructure.encodeString(typeDescriptor, 0, metadata2.index);
        beginStructure.encodeString(typeDescriptor, 1, metadata2.id);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // type and parent are written on every call, even when they are null.
        beginStructure.encodeNullableSerializableElement(typeDescriptor, 2, stringSerializer, metadata2.type);
        beginStructure.encodeNullableSerializableElement(typeDescriptor, 3, stringSerializer, metadata2.parent);
        beginStructure.endStructure(typeDescriptor);
    }
}
