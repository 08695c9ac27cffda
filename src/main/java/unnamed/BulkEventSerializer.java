package unnamed;

public final class BulkEventSerializer implements GeneratedSerializer {
    public static final BulkEventSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BulkEventSerializer bulkEventSerializer = new BulkEventSerializer();
        INSTANCE = bulkEventSerializer;
        // Three required string elements. Their indexes 0, 1 and 2 must match the order used by
        // serialize and deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.bi.BulkEvent", bulkEventSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("eventId", false);
        pluginGeneratedSerialDescriptor.addElement("metadataJson", false);
        pluginGeneratedSerialDescriptor.addElement("payloadJson", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One string serializer per element, in element order.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        FieldReader fieldReaderBeginStructure = decoder.beginStructure(serialDescriptor);
        int i = 0;
        int iDecodeElementIndex = 0;
        String strDecodeStringElement = null;
        String strDecodeStringElement2 = null;
        String strDecodeStringElement3 = null;
        boolean zDecodeSequentially = true;
        // Elements may arrive in any order; the loop ends when the decoder returns -1.
        while (zDecodeSequentially) {
            iDecodeElementIndex = fieldReaderBeginStructure.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex != -1) {
                if (iDecodeElementIndex == 0) {
                    strDecodeStringElement = fieldReaderBeginStructure.readString(serialDescriptor, 0);
                    // Bit i marks element i as seen, so all three fields give a mask of 7. The
                    // mask goes to BulkEvent along with any fields still null.
                    i |= 1;
                } else if (iDecodeElementIndex == 1) {
                    strDecodeStringElement2 = fieldReaderBeginStructure.readString(serialDescriptor, 1);
                    i |= 2;
                } else {
                    if (iDecodeElementIndex != 2) {
                        // An index outside 0 to 2 is reported, and no object is built.
                        SerializationErrors.unknownIndex(iDecodeElementIndex);
                        return null;
                    }
                    strDecodeStringElement3 = fieldReaderBeginStructure.readString(serialDescriptor, 2);
                    i |= 4;
                }
            } else {
                zDecodeSequentially = false;
            }
        }
        fieldReaderBeginStructure.clear(serialDescriptor);
        return new BulkEvent(i, strDecodeStringElement, strDecodeStringElement2, strDecodeStringElement3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object obj) {
        BulkEvent bulkEvent = (BulkEvent) obj;
        bulkEvent.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        StructuredEncoder structuredEncoderBeginStructure = serialEncoder.beginStructure(serialDescriptor);
        // All three fields are always written, in descriptor order.
        structuredEncoderBeginStructure.encodeString(serialDescriptor, 0, bulkEvent.eventId);
        structuredEncoderBeginStructure.encodeString(serialDescriptor, 1, bulkEvent.metadataJson);
        structuredEncoderBeginStructure.encodeString(serialDescriptor, 2, bulkEvent.payloadJson);
        structuredEncoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Empty because BulkEvent has no type parameters.
        return EmptySerializers.EMPTY_SERIALIZERS;
    }
}
