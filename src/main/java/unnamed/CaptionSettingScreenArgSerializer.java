package unnamed;

/**
 * Serializer for CaptionSettingScreenArg. The descriptor's element order fixes indices 0–4.
 * deserialize, serialize and getChildren all depend on those indices, so keep all four in step.
 */
public final class CaptionSettingScreenArgSerializer implements ParentTreeNode {
    public static final CaptionSettingScreenArgSerializer INSTANCE = new CaptionSettingScreenArgSerializer();
    private static final TypeDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.rennovel.vlogger.android.videoeditor.ui.workspace.caption.CaptionSettingScreenArg",
                INSTANCE,
                5
        );
        // true marks the element optional, so the input may leave it out.
        serialDescriptor.addElement("styleEntry", true);
        serialDescriptor.addElement("singleSection", true);
        serialDescriptor.addElement("dynamicSubtitleEntry", true);
        serialDescriptor.addElement("splitMergeEntry", true);
        serialDescriptor.addElement("focusCaptionListId", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        TypeDescriptor descriptor = CaptionSettingScreenArgSerializer.descriptor;
        FieldReader fieldReader = decoder.beginStructure(descriptor);

        boolean styleEntry = false;
        boolean singleSection = false;
        boolean dynamicSubtitleEntry = false;
        boolean splitMergeEntry = false;
        String focusCaptionListId = null;

        // Loop until the reader reports the end of the structure
        boolean continueLoop = true;
        // Bitmask for tracking initialized fields (bits 0–4)
        int fieldsMask = 0;

        // Deserialization loop
        while (continueLoop) {
            // The value is the index of the next element to read, and -1 ends the structure.
            int index = fieldReader.getSerializedSize(descriptor);
            switch (index) {
                case 0:
                    styleEntry = fieldReader.readBoolean(descriptor, 0);
                    fieldsMask |= 1; // bit 0
                    break;
                case 1:
                    singleSection = fieldReader.readBoolean(descriptor, 1);
                    fieldsMask |= 2; // bit 1
                    break;
                case 2:
                    dynamicSubtitleEntry = fieldReader.readBoolean(descriptor, 2);
                    fieldsMask |= 4; // bit 2
                    break;
                case 3:
                    splitMergeEntry = fieldReader.readBoolean(descriptor, 3);
                    fieldsMask |= 8; // bit 3
                    break;
                case 4:
                    focusCaptionListId = (String) fieldReader.readMessage(
                            descriptor,
                            4,
                            StringSerializer.INSTANCE,
                            focusCaptionListId
                    );
                    fieldsMask |= 16; // bit 4
                    break;
                case -1:
                    continueLoop = false;
                    break;
                default:
                    UnknownFieldHandler.reportUnknownIndex(index);
                    // An index outside 0–4 ends decoding with null.
                    return null;
            }
        }

        // Finish reading
        fieldReader.clear(descriptor);
        // The mask tells the constructor which elements were present. Example: reading only
        // styleEntry and focusCaptionListId gives 1 | 16 = 17.
        return new CaptionSettingScreenArg(
                fieldsMask,
                styleEntry,
                singleSection,
                dynamicSubtitleEntry,
                splitMergeEntry,
                focusCaptionListId
        );
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        // Destructure values needed for serialization
        CaptionSettingScreenArg instance = (CaptionSettingScreenArg) value;

        String focusCaptionListId = instance.focusCaptionListId;
        boolean splitMergeEntry = instance.splitMergeEntry;
        boolean dynamicSubtitleEntry = instance.dynamicSubtitleEntry;
        boolean singleSection = instance.singleSection;
        boolean styleEntry = instance.styleEntry;

        // Initialize encoding
        TypeDescriptor descriptor = CaptionSettingScreenArgSerializer.descriptor;
        StructuredEncoder structuredEncoder = encoder.beginStructure(descriptor);

        // Encode fields conditionally based on whether they should be encoded
        // Index 0: styleEntry
        if (structuredEncoder.shouldEncodeElementDefault(descriptor) || styleEntry) {
            structuredEncoder.encodeBoolean(descriptor, 0, styleEntry);
        }

        // Index 1: singleSection
        if (structuredEncoder.shouldEncodeElementDefault(descriptor) || singleSection) {
            structuredEncoder.encodeBoolean(descriptor, 1, singleSection);
        }

        // Index 2: dynamicSubtitleEntry
        if (structuredEncoder.shouldEncodeElementDefault(descriptor) || dynamicSubtitleEntry) {
            structuredEncoder.encodeBoolean(descriptor, 2, dynamicSubtitleEntry);
        }

        // Index 3: splitMergeEntry
        if (structuredEncoder.shouldEncodeElementDefault(descriptor) || splitMergeEntry) {
            structuredEncoder.encodeBoolean(descriptor, 3, splitMergeEntry);
        }

        // Index 4: focusCaptionListId (nullable String)
        if (structuredEncoder.shouldEncodeElementDefault(descriptor) || focusCaptionListId != null) {
            structuredEncoder.encodeNullableSerializableElement(
                    descriptor,
                    4,
                    StringSerializer.INSTANCE,
                    focusCaptionListId
            );
        }

        // End encoding
        structuredEncoder.endStructure(descriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Serializer[] getChildren() {

        // Nullable String serializer for focusCaptionListId
        Serializer nullableStringSerializer = CoroutineUtils.asSharedIfNeeded(
                StringSerializer.INSTANCE
        );

        BooleanSerializer2 booleanSerializer = BooleanSerializer2.INSTANCE;

        // The order must match element indices 0–4.
        return new Serializer[] {
                booleanSerializer, // styleEntry
                booleanSerializer, // singleSection
                booleanSerializer, // dynamicSubtitleEntry
                booleanSerializer, // splitMergeEntry
                nullableStringSerializer // focusCaptionListId
        };
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
