package unnamed;

import java.util.List;

import kotlin.Lazy;

/**
 * Serializer for QueryOCRResultResponse, which has one field, text_results.
 */
public final class QueryOcrResultResponseSerializer implements cc6 {
    public static final QueryOcrResultResponseSerializer INSTANCE;
    private static final q2c descriptor;

    static {
        QueryOcrResultResponseSerializer queryOcrResultResponseSerializer = new QueryOcrResultResponseSerializer();
        INSTANCE = queryOcrResultResponseSerializer;
        a8a pluginDescriptor = new a8a("com.rennovel.foundation.network.response.QueryOCRResultResponse", queryOcrResultResponseSerializer, 1);
        // true marks text_results as optional. A missing key leaves list2 null and i at 0.
        pluginDescriptor.j("text_results", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object a(mf4 decoder) {
        q2c serialDescriptor = descriptor;
        gv3 compositeDecoder = decoder.c(serialDescriptor);
        Lazy[] childSerializers = QueryOCRResultResponse.serializers;
        boolean decoding = true;
        int i = 0;
        List list2 = null;
        while (decoding) {
            int index = compositeDecoder.w(serialDescriptor);
            // -1 ends the object.
            if (index == -1) {
                decoding = false;
            } else {
                // Any index but 0 goes to gu4.e, and this decode returns null without ending the
                // structure.
                if (index != 0) {
                    gu4.e(index);
                    return null;
                }
                list2 = (List) compositeDecoder.o(serialDescriptor, 0, (th7) childSerializers[0].getValue(), list2);
                // i records that field 0 was seen. The constructor receives it with the list.
                i = 1;
            }
        }
        compositeDecoder.b(serialDescriptor);
        return new QueryOCRResultResponse(i, list2);
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }

    @Override
    public final void b(bf5 encoder, Object obj) {
        QueryOCRResultResponse response = (QueryOCRResultResponse) obj;
        response.getClass();
        List textResults = response.textResults;
        q2c serialDescriptor = descriptor;
        hv3 compositeEncoder = encoder.c(serialDescriptor);
        Lazy[] childSerializers = QueryOCRResultResponse.serializers;
        // The list is written when it is non-null, or when compositeEncoder.e returns true for
        // this descriptor. Otherwise a null list is left out.
        if (compositeEncoder.e(serialDescriptor) || textResults != null) {
            compositeEncoder.t(serialDescriptor, 0, (th7) childSerializers[0].getValue(), textResults);
        }
        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final th7[] d() {
        // Uses slot 0 of the same lazy serializer array that decode and encode read.
        return new th7[]{kp2.c((th7) QueryOCRResultResponse.serializers[0].getValue())};
    }
}
