package unnamed;

/**
 * Reads and writes TimelineTitleRoute as four indexed elements: elementId, initialStyle,
 * initialTemplate and returnToTimeline.
 */
public final class TitleSettingsArgsSerializer implements ParentTreeNode {
    public static final TitleSettingsArgsSerializer INSTANCE = new TitleSettingsArgsSerializer();
    private static final TypeDescriptor descriptor;

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor2 = descriptor;
        FieldReader reader = decoder.beginStructure(descriptor2);
        boolean reading = true;
        // seenMask sets bit 1 for elementId, 2 for initialStyle, 4 for initialTemplate and 8 for
        // returnToTimeline. For example, reading only elementId and returnToTimeline gives 9.
        int seenMask = 0;
        boolean initialStyle = false;
        boolean initialTemplate = false;
        boolean returnToTimeline = false;
        String elementId = null;
        while (reading) {
            // Elements may come in any order until -1 ends the structure. A repeated index
            // overwrites the earlier value.
            int index = reader.getSerializedSize(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The value read so far is passed as the previous value for index 0.
                elementId = (String) reader.readMessage(descriptor2, 0, StringValueSerializer.INSTANCE, elementId);
                seenMask |= 1;
            } else if (index == 1) {
                initialStyle = reader.readBoolean(descriptor2, 1);
                seenMask |= 2;
            } else if (index == 2) {
                initialTemplate = reader.readBoolean(descriptor2, 2);
                seenMask |= 4;
            } else if (index == 3) {
                returnToTimeline = reader.readBoolean(descriptor2, 3);
                seenMask |= 8;
            } else {
                // An index outside 0 to 3 is handed to throwUnknownIndex; null is returned only if
                // that call comes back.
                UnknownFieldHandler.throwUnknownIndex(index);
                return null;
            }
        }

        reader.clear(descriptor2);
        // Fields that were never read stay null or false, and their seenMask bits stay clear.
        return new TimelineTitleRoute(seenMask, elementId, initialStyle, initialTemplate, returnToTimeline);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        TimelineTitleRoute route = (TimelineTitleRoute) value;
        boolean returnToTimeline = route.returnToTimeline;
        boolean initialTemplate = route.initialTemplate;
        boolean initialStyle = route.initialStyle;
        String elementId = route.elementId;
        TypeDescriptor descriptor2 = descriptor;
        StructuredEncoder output = encoder.beginStructure(descriptor2);

        // Each element is written only when it differs from null or false, unless the encoder asks
        // for defaults as well. An omitted element decodes back to that same initial value.
        if (output.shouldEncodeElementDefault(descriptor2) || elementId != null) {
            output.encodeNullableSerializableElement(descriptor2, 0, StringValueSerializer.INSTANCE, elementId);
        }

        if (output.shouldEncodeElementDefault(descriptor2) || initialStyle) {
            output.encodeBoolean(descriptor2, 1, initialStyle);
        }

        if (output.shouldEncodeElementDefault(descriptor2) || initialTemplate) {
            output.encodeBoolean(descriptor2, 2, initialTemplate);
        }

        if (output.shouldEncodeElementDefault(descriptor2) || returnToTimeline) {
            output.encodeBoolean(descriptor2, 3, returnToTimeline);
        }

        output.endStructure(descriptor2);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] getChildren() {
        // The order must match the element indices 0 to 3 in the descriptor.
        Serializer elementIdSerializer = CoroutineUtils.asSharedIfNeeded(StringValueSerializer.INSTANCE);
        return new Serializer[]{elementIdSerializer, BooleanSerializer2.INSTANCE, BooleanSerializer2.INSTANCE, BooleanSerializer2.INSTANCE};
    }

    static {
        // The order of addElement calls fixes the indices 0 to 3 used by deserialize, serialize
        // and getChildren. The 4 is the element count.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.rennovel.vlogger.android.videoeditor.ui.workspace.title.TitleSettingsArgs", INSTANCE, 4);
        generatedDescriptor.addElement("elementId", true);
        generatedDescriptor.addElement("initialStyle", true);
        generatedDescriptor.addElement("initialTemplate", true);
        generatedDescriptor.addElement("returnToTimeline", true);
        descriptor = generatedDescriptor;
    }
}
