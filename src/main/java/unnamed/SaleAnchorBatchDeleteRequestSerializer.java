/*
 * Reads and writes SaleAnchorBatchDeleteRequest with kotlinx.serialization as a structure with one
 * element, "sale_anchor_ids". The serializer for the list comes from the request's lazy
 * childSerializers[0], so deserialize, serialize and childSerializers all share the same element
 * serializer. The shared descriptor is built once in the static block, with the singleton instance
 * as its generated serializer.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class SaleAnchorBatchDeleteRequestSerializer implements GeneratedSerializer {

    public static final SaleAnchorBatchDeleteRequestSerializer instance = new SaleAnchorBatchDeleteRequestSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Resolves the lazy element serializer on each call; the array holds only the list
        // serializer.
        return new KSerializer[]{(KSerializer) SaleAnchorBatchDeleteRequest.childSerializers[0].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor description = descriptor;
        // Reads element indices until the decoder returns -1 (done). Index 0 reads the list, and
        // any other index throws UnknownFieldException.
        final CompositeDecoder structuredDecoder = decoder.beginStructure(description);
        final Lazy[] childSerializers = SaleAnchorBatchDeleteRequest.childSerializers;
        boolean reading = true;
        int seenFields = 0;
        List saleAnchorIds = null;
        while (reading) {
            int index = structuredDecoder.decodeElementIndex(description);
            if (index != -1) {
                if (index == 0) {
                    // The earlier list is passed as the previous value, so a repeated key is
                    // handed to the format to merge or replace.
                    saleAnchorIds = structuredDecoder.decodeSerializableElement(description, 0, (KSerializer) childSerializers[0].getValue(), saleAnchorIds);
                    // Acts as a bitmask: bit 0 marks that the list was read, and it stays 0 if the
                    // key never appears.
                    seenFields = 1;
                    continue;
                }
                throw new UnknownFieldException(index);
            }
            reading = false;
        }
        structuredDecoder.endStructure(description);
        return new SaleAnchorBatchDeleteRequest(seenFields, saleAnchorIds);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final SaleAnchorBatchDeleteRequest obj = (SaleAnchorBatchDeleteRequest) value;
        final SerialDescriptor description = descriptor;
        final CompositeEncoder structuredEncoder = encoder.beginStructure(description);
        // Writes element 0 from the object's field with the same lazy serializer that deserialize
        // uses.
        structuredEncoder.encodeSerializableElement(description, 0, (KSerializer) SaleAnchorBatchDeleteRequest.childSerializers[0].getValue(), obj.saleAnchorIds);
        structuredEncoder.endStructure(description);
    }

    static {
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.saleanchor.SaleAnchorBatchDeleteRequest", instance, 1);
        // The false flag marks the element as not optional.
        serialDescriptor.addElement("sale_anchor_ids", false);
        descriptor = serialDescriptor;
    }
}
