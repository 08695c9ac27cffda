/*
 * Singleton serializer that maps a library entry to and from a structure of three string elements,
 * in the order category, resourceId and sha256. The descriptor is built once in the static block
 * and shared by decoding, encoding and getDescriptor, so the element indices used in deserialize
 * and serialize must match the order of the addElement calls.
 */
package unnamed;

public final class LibrarySerializer implements ParentTreeNode {
    public static final LibrarySerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        LibrarySerializer librarySerializer = new LibrarySerializer();
        INSTANCE = librarySerializer;
        PluginGeneratedSerialDescriptor libraryDescriptor = new PluginGeneratedSerialDescriptor("library", librarySerializer, 3);
        libraryDescriptor.addElement("category", false);
        libraryDescriptor.addElement("resourceId", false);
        // The true flag marks sha256 as optional; category and resourceId are registered as
        // required.
        libraryDescriptor.addElement("sha256", true);
        descriptor = libraryDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader beginStructure = decoder.beginStructure(typeDescriptor);
        boolean loop = true;
        String resourceId = null;
        // Each decoded element sets one bit: 1 for category, 2 for resourceId and 4 for sha256, so
        // an input with only category and resourceId yields 3. The mask goes to the LibraryEntry
        // constructor together with the fields.
        int bitMask = 0;
        String category = null;
        String sha256 = null;
        while (loop) {
            int decodeElementIndex = beginStructure.decodeElementIndex(typeDescriptor);
            // Index -1 means no elements remain; elements may arrive in any order.
            if (decodeElementIndex == -1) {
                loop = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex == 1) {
                    resourceId = beginStructure.readString(typeDescriptor, 1);
                    bitMask |= 2;
                } else if (decodeElementIndex == 2) {
                    sha256 = (String) beginStructure.readMessage(typeDescriptor, 2, StringSerializer.INSTANCE, sha256);
                    bitMask |= 4;
                } else {
                    // An index outside 0 to 2 is reported, and the decode yields null.
                    UnknownFieldHandler.reportUnknownField(decodeElementIndex);
                    return null;
                }
            } else {
                category = beginStructure.readString(typeDescriptor, 0);
                bitMask |= 1;
            }
        }
        beginStructure.clear(typeDescriptor);
        return new LibraryEntry(bitMask, category, resourceId, sha256);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return EmptySerializers.INSTANCE;
    }

    @Override
    public final void serialize(StructuredEncoder encoder, Object value) {
        LibraryEntry entry = (LibraryEntry) value;
        TypeDescriptor typeDescriptor = descriptor;
        CompositeWriter beginStructure = encoder.beginStructure(typeDescriptor);
        String category = entry.category;
        String sha256 = entry.sha256;
        beginStructure.encodeString(typeDescriptor, 0, category);
        beginStructure.encodeString(typeDescriptor, 1, entry.resourceId);
        // sha256 is written only when it is non-null or the encoder asks for default values, so a
        // null hash is normally left out.
        if (beginStructure.shouldEncodeElementDefault(typeDescriptor) || sha256 != null) {
            beginStructure.encodeNullableSerializableElement(typeDescriptor, 2, StringSerializer.INSTANCE, sha256);
        }
        beginStructure.endStructure(typeDescriptor);
    }

    @Override
    public final Serializer[] getChildren() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new Serializer[]{stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer)};
    }
}
