/*
 * Converts BulkEvent objects to and from kotlinx.serialization structures made of three strings:
 * eventId, metadataJson and payloadJson. One descriptor is built in the static block and shared by
 * every call. deserialize accepts the elements in whatever order the decoder reports them and
 * records which ones arrived in a bit mask. serialize writes them in index order. Indices 0, 1 and
 * 2 must match the addElement order, the decode branches and the encode calls.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class BulkEventSerializer implements GeneratedSerializer {
    public static final BulkEventSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BulkEventSerializer bulkEventSerializer = new BulkEventSerializer();
        INSTANCE = bulkEventSerializer;
        // The last argument is the element count and must equal the number of addElement calls
        // below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.bi.BulkEvent", bulkEventSerializer, 3);
        // The false flag marks each element as required rather than optional.
        pluginGeneratedSerialDescriptor.addElement("eventId", false);
        pluginGeneratedSerialDescriptor.addElement("metadataJson", false);
        pluginGeneratedSerialDescriptor.addElement("payloadJson", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer instance serves all three elements, in descriptor order.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder fieldReaderBeginStructure = decoder.beginStructure(serialDescriptor);
        // Bit mask of the elements seen: eventId sets 1, metadataJson sets 2 and payloadJson sets
        // 4, so a complete input gives 7 and one without payloadJson gives 3.
        int i = 0;
        int iDecodeElementIndex = 0;
        String strDecodeStringElement = null;
        String strDecodeStringElement2 = null;
        String strDecodeStringElement3 = null;
        boolean zDecodeSequentially = true;
        while (zDecodeSequentially) {
            // The loop ends on -1. A repeated index overwrites the earlier string and leaves the
            // mask unchanged.
            iDecodeElementIndex = fieldReaderBeginStructure.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex != -1) {
                if (iDecodeElementIndex == 0) {
                    strDecodeStringElement = fieldReaderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else if (iDecodeElementIndex == 1) {
                    strDecodeStringElement2 = fieldReaderBeginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else {
                    if (iDecodeElementIndex != 2) {
                        // An index outside the descriptor throws UnknownFieldException.
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    strDecodeStringElement3 = fieldReaderBeginStructure.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                }
            } else {
                zDecodeSequentially = false;
            }
        }
        fieldReaderBeginStructure.endStructure(serialDescriptor);
        // An element that never arrived is passed as null with its mask bit clear.
        return new BulkEvent(i, strDecodeStringElement, strDecodeStringElement2, strDecodeStringElement3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder serialEncoder, Object obj) {
        BulkEvent bulkEvent = (BulkEvent) obj;
        // getClass throws NullPointerException for a null object before any encoding starts.
        bulkEvent.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structuredEncoderBeginStructure = serialEncoder.beginStructure(serialDescriptor);
        structuredEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, bulkEvent.eventId);
        structuredEncoderBeginStructure.encodeStringElement(serialDescriptor, 1, bulkEvent.metadataJson);
        structuredEncoderBeginStructure.encodeStringElement(serialDescriptor, 2, bulkEvent.payloadJson);
        structuredEncoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // BulkEvent has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
