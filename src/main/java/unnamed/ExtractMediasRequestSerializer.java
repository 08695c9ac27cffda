package unnamed;

/**
 * Serializer for ParseRequest, which has one element, link, at index 0.
 */
public final class ExtractMediasRequestSerializer implements cc6 {
    public static final ExtractMediasRequestSerializer INSTANCE;
    private static final q2c descriptor;

    static {
        ExtractMediasRequestSerializer extractMediasRequestSerializer = new ExtractMediasRequestSerializer();
        INSTANCE = extractMediasRequestSerializer;
        a8a serialDescriptor = new a8a("com.rennovel.foundation.network.request.airemoval.ExtractMediasRequest", extractMediasRequestSerializer, 1);
        serialDescriptor.j("link", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(mf4 decoder) {
        q2c typeDescriptor = descriptor;
        gv3 input = decoder.c(typeDescriptor);
        String link = null;
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            // -1 ends the loop, and index 0 is the only known element.
            int elementIndex = input.w(typeDescriptor);
            if (elementIndex == -1) {
                reading = false;
            } else {
                if (elementIndex != 0) {
                    // Any other index is handed to gu4.e, and decoding yields null.
                    gu4.e(elementIndex);
                    return null;
                }
                link = input.j(typeDescriptor, 0);
                // Bit 0 records that link was read. Without it the mask stays 0 and link stays
                // null. A repeated element keeps the last value.
                seenMask = 1;
            }
        }
        input.b(typeDescriptor);
        return new ParseRequest(seenMask, link);
    }

    @Override
    public final void b(bf5 encoder, Object value) {
        ParseRequest self = (ParseRequest) value;
        self.getClass();
        q2c serialDesc = descriptor;
        hv3 output = encoder.c(serialDesc);
        output.s(serialDesc, 0, self.link);
        output.b(serialDesc);
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final th7[] d() {
        return new th7[]{qoc.a};
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }
}
