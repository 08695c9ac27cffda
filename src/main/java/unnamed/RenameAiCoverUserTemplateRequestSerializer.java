package unnamed;

/**
 * Serializer for a single required field, name, at index 0.
 */
public final class RenameAiCoverUserTemplateRequestSerializer implements cc6 {
    public static final RenameAiCoverUserTemplateRequestSerializer INSTANCE;
    private static final q2c descriptor;

    static {
        INSTANCE = new RenameAiCoverUserTemplateRequestSerializer();

        // Define serializer
        // ====================================================================
        a8a serialDescriptor = new a8a(
                "com.rennovel.foundation.network.request.aicover.RenameAiCoverUserTemplateRequest",
                INSTANCE,
                1);

        serialDescriptor.j("name", false);

        descriptor = serialDescriptor;
    }

    // Deserialize rename user template request
    // ====================================================================
    @Override
    public Object a(mf4 decoder) {
        // Reading name sets bit 0 in decoded. A code of -1 ends the loop, and any other index is
        // reported and yields null.
        q2c serialDescriptor = getDescriptor();
        gv3 compositeDecoder = decoder.c(serialDescriptor);
        boolean condition = true;
        String name = null;
        int decoded = 0;

        while (condition) {
            int code = compositeDecoder.w(serialDescriptor);

            switch (code) {
                case -1:
                    condition = false;
                    break;
                case 0:
                    name = compositeDecoder.j(serialDescriptor, 0);
                    decoded |= 1;
                    break;
                default:
                    ErrorReporter.unknownField(code);
                    return null;
            }
        }

        compositeDecoder.b(serialDescriptor);
        // If name never arrives, it is passed as null with bit 0 clear in decoded.
        return new RenameAiCoverUserTemplateRequest(decoded, name);
    }

    // Serialize rename user template request
    // ====================================================================
    @Override
    public void b(bf5 encoder, Object value) {
        RenameAiCoverUserTemplateRequest request = (RenameAiCoverUserTemplateRequest) value;
        q2c serialDescriptor = getDescriptor();
        hv3 compositeEncoder = encoder.c(serialDescriptor);

        // name is written with s at index 0, and s takes the descriptor as its first argument.
        compositeEncoder.s(serialDescriptor, 0, request.name);
        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public th7[] c() {
        return wgg.a;
    }

    @Override
    public th7[] d() {
        // One entry, matching the single name field.
        return new th7[]{
                qoc.a
        };
    }

    @Override
    public q2c getDescriptor() {
        return descriptor;
    }

}
