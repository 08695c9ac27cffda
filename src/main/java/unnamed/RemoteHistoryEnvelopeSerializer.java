/*
 * Serializer for an Envelope2 with two elements, an int code and a list called data. deserialize
 * reads elements in whatever order the reader reports them and records each one seen in a bit mask
 * passed to the Envelope2 constructor. serialize skips elements still at their defaults unless the
 * writer asks for defaults. getChildren lists the element serializers in descriptor index order.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class RemoteHistoryEnvelopeSerializer implements ParentTreeNode {
    public static final RemoteHistoryEnvelopeSerializer INSTANCE = new RemoteHistoryEnvelopeSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // Both elements are added with the optional flag set, so either may be absent from the
        // input.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.rennovel.vlogger.aicopy.history.RemoteHistoryStore.Envelope", INSTANCE, 2);
        serialDescriptor.addElement("code", true);
        serialDescriptor.addElement("data", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor desc = descriptor;
        FieldReader reader = decoder.beginStructure(desc);
        Lazy[] childSerializers = Envelope2.childSerializers;
        int bitMask = 0;
        int code = 0;
        List data = null;
        boolean going = true;
        while (going) {
            // Yields the next element index, or -1 once no elements remain.
            int index = reader.getSerializedSize(desc);
            if (index != -1) {
                if (index == 0) {
                    code = reader.readInt(desc, 0);
                    // Bit 1 marks code as read and bit 2 marks data. Reading both gives 3, while
                    // reading only data gives 2 and leaves code at 0.
                    bitMask |= 1;
                } else {
                    if (index == 1) {
                        // The current data value is passed in together with the element's
                        // serializer, which is taken from the lazy child array.
                        data = (List) reader.readMessage(desc, 1,
                                (Serializer) childSerializers[1].getValue(), data);
                        bitMask |= 2;
                    } else {
                        // An unexpected index goes to handleUnknownField, and decoding ends by
                        // returning null.
                        UnknownFieldHandler.handleUnknownField(index);
                        return null;
                    }
                }
            } else {
                going = false;
            }
        }
        reader.clear(desc);
        return new Envelope2(data, bitMask, code);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        Envelope2 obj = (Envelope2) value;
        obj.getClass();
        List data = obj.data;
        int code = obj.code;
        TypeDescriptor desc = descriptor;
        StructuredEncoder writer = encoder.beginStructure(desc);
        Lazy[] childSerializers = Envelope2.childSerializers;
        // code is written only when it is nonzero or the writer wants defaults; data is written
        // likewise, only when it is non-null.
        if (writer.shouldEncodeElementDefault(desc) || code != 0) {
            writer.encodeInt(0, code, desc);
        }
        if (writer.shouldEncodeElementDefault(desc) || data != null) {
            writer.encodeNullableSerializableElement(desc, 1, (Serializer) childSerializers[1].getValue(), data);
        }
        writer.endStructure(desc);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY;
    }

    @Override
    public final Serializer[] getChildren() {
        return new Serializer[]{IntSerializer.INSTANCE,
                SerializerUtils.asSharedIfNeeded((Serializer) ((Lazy[]) Envelope2.childSerializers)[1].getValue())};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
