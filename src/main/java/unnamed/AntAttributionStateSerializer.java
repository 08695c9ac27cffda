package unnamed;

import com.rennovel.vlogger.android.bi.ant.AntAttribution;

/**
 * Serializer for AntAttributionState with five elements. The indices 0 to 4 must stay the same
 * across the descriptor, deserialize, serialize and getChildren.
 */
public final class AntAttributionStateSerializer implements ParentTreeNode {
    public static final AntAttributionStateSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        AntAttributionStateSerializer antAttributionStateSerializer = new AntAttributionStateSerializer();
        INSTANCE = antAttributionStateSerializer;
        // 5 is the element count. Every element is marked optional, so an absent key is allowed.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.rennovel.vlogger.android.bi.ant.AntAttributionState", antAttributionStateSerializer, 5);
        generatedDescriptor.addElement("attribution", true);
        generatedDescriptor.addElement("clipboardChecked", true);
        generatedDescriptor.addElement("lastReportedAt", true);
        generatedDescriptor.addElement("reportCount", true);
        generatedDescriptor.addElement("pasteboardToken", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader fieldReader = decoder.beginStructure(typeDescriptor);
        AntAttribution antAttribution = null;
        String str = null;
        boolean z = true;
        boolean z2 = false;
        // Bitmask of the fields actually read: 1 attribution, 2 clipboardChecked, 4
        // lastReportedAt, 8 reportCount, 16 pasteboardToken. Reading only the count and the token
        // gives 24. The mask is passed to the constructor with the values.
        int i = 0;
        long j = 0;
        int i2 = 0;
        while (z) {
            int serializedSize = fieldReader.getSerializedSize(typeDescriptor);
            // -1 ends the loop. Any index outside 0 to 4 goes to unknownField and yields null.
            if (serializedSize == -1) {
                z = false;
            } else if (serializedSize == 0) {
                antAttribution = (AntAttribution) fieldReader.readMessage(typeDescriptor, 0, AntAttributionSerializer.INSTANCE, antAttribution);
                i |= 1;
            } else if (serializedSize == 1) {
                z2 = fieldReader.readBoolean(typeDescriptor, 1);
                i |= 2;
            } else if (serializedSize == 2) {
                j = fieldReader.readLong(typeDescriptor, 2);
                i |= 4;
            } else if (serializedSize == 3) {
                i2 = fieldReader.readInt(typeDescriptor, 3);
                i |= 8;
            } else {
                if (serializedSize != 4) {
                    SerialErrors.unknownField(serializedSize);
                    return null;
                }
                str = (String) fieldReader.readMessage(typeDescriptor, 4, StringCodec.INSTANCE, str);
                i |= 16;
            }
        }
        fieldReader.clear(typeDescriptor);
        return new AntAttributionState(i, antAttribution, z2, j, i2, str);
    }

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object obj) {
        AntAttributionState state = (AntAttributionState) obj;
        state.getClass();
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder output = serialEncoder.beginStructure(typeDescriptor);
        // A field equal to its default (null, false or 0) is written only when the encoder asks
        // for defaults.
        if (output.shouldEncodeElementDefault(typeDescriptor) || state.attribution != null) {
            output.encodeNullableSerializableElement(typeDescriptor, 0, AntAttributionSerializer.INSTANCE, state.attribution);
        }
        if (output.shouldEncodeElementDefault(typeDescriptor) || state.clipboardChecked) {
            output.encodeBoolean(typeDescriptor, 1, state.clipboardChecked);
        }
        if (output.shouldEncodeElementDefault(typeDescriptor) || state.lastReportedAt != 0) {
            output.encodeLong(typeDescriptor, 2, state.lastReportedAt);
        }
        if (output.shouldEncodeElementDefault(typeDescriptor) || state.reportCount != 0) {
            output.encodeInt(3, state.reportCount, typeDescriptor);
        }
        if (output.shouldEncodeElementDefault(typeDescriptor) || state.pasteboardToken != null) {
            output.encodeNullableSerializableElement(typeDescriptor, 4, StringCodec.INSTANCE, state.pasteboardToken);
        }
        output.endStructure(typeDescriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.DEFAULT_SERIALIZERS;
    }

    @Override
    public final Serializer[] getChildren() {
        // The order must match the element indices. The nullable elements are wrapped.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(AntAttributionSerializer.INSTANCE), BooleanCodec.INSTANCE, LongCodec.INSTANCE, IntCodec.INSTANCE, CoroutineUtils.asSharedIfNeeded(StringCodec.INSTANCE)};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
