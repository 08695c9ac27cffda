package unnamed;

import java.util.List;

import kotlin.Lazy;

/**
 * Serializer for a request with one field, sale_anchor_ids, at element index 0.
 */
public final class SaleAnchorBatchDeleteRequestSerializer implements cc6 {

    public static final SaleAnchorBatchDeleteRequestSerializer instance = new SaleAnchorBatchDeleteRequestSerializer();
    private static final q2c descriptor;

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final th7[] d() {
        // The child serializer is read from the lazy childSerializers[0] of
        // SaleAnchorBatchDeleteRequest; the same one is used for both reading and writing.
        return new th7[]{(th7) SaleAnchorBatchDeleteRequest.childSerializers[0].getValue()};
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }

    /**
     * Reads element indices until -1. Index 0 decodes the list, passing the value read so far, so
     * a repeated field is merged with it. Any other index goes to throwUnknownField.
     */
    @Override
    public final Object a(final mf4 decoder) {
        final q2c description = descriptor;
        final gv3 structuredDecoder = decoder.c(description);
        final Lazy[] childSerializers = SaleAnchorBatchDeleteRequest.childSerializers;
        boolean reading = true;
        int seenFields = 0;
        List saleAnchorIds = null;
        while (reading) {
            int index = structuredDecoder.w(description);
            if (index != -1) {
                if (index == 0) {
                    saleAnchorIds = (List) structuredDecoder.y(description, 0, (th7) childSerializers[0].getValue(), saleAnchorIds);
                    // This flag is passed to the constructor: 1 when the list was read, 0 when the
                    // field was absent.
                    seenFields = 1;
                    continue;
                }
                SerializationFailures.throwUnknownField(index);
                return null;
            }
            reading = false;
        }
        structuredDecoder.b(description);
        return new SaleAnchorBatchDeleteRequest(seenFields, saleAnchorIds);
    }

    @Override
    public final void b(final bf5 encoder, final Object value) {
        final SaleAnchorBatchDeleteRequest obj = (SaleAnchorBatchDeleteRequest) value;
        final q2c description = descriptor;
        final hv3 structuredEncoder = encoder.c(description);
        // The list is written at index 0 every time, with no check for a default value.
        structuredEncoder.k(description, 0, (th7) SaleAnchorBatchDeleteRequest.childSerializers[0].getValue(), obj.saleAnchorIds);
        structuredEncoder.b(description);
    }

    static {
        // The single element, index 0, is named sale_anchor_ids. Its position must match the index
        // used in both the reader and the writer.
        final a8a serialDescriptor = new a8a("com.rennovel.foundation.network.request.saleanchor.SaleAnchorBatchDeleteRequest", instance, 1);
        serialDescriptor.j("sale_anchor_ids", false);
        descriptor = serialDescriptor;
    }
}
