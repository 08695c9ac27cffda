package unnamed;

import java.util.List;

import kotlin.Lazy;

/**
 * Serializer for the feature quota exhaustion response.
 */
public final class EditorFeatureQuotaExhaustedResponseSerializer implements cc6 {
    /**
     * Both fields are registered with true, and both decode as null when absent.
     */
    public static final EditorFeatureQuotaExhaustedResponseSerializer INSTANCE;
    private static final q2c descriptor;

    static {
        INSTANCE = new EditorFeatureQuotaExhaustedResponseSerializer();

        // Define descriptor
        // ====================================================================
        a8a serialDescriptor = new a8a(
                "com.rennovel.foundation.network.response.editorfeature.EditorFeatureQuotaExhaustedResponse",
                INSTANCE,
                2);

        serialDescriptor.j("code", true);
        serialDescriptor.j("exhausted", true);

        descriptor = serialDescriptor;
    }

    // Deserialize editor feature quota exhausted status
    // ====================================================================
    @Override
    public Object a(mf4 decoder) {
        q2c serialDescriptor = getDescriptor();
        gv3 compositeDecoder = decoder.c(serialDescriptor);
        // The list serializer for index 1 comes from the response's lazy table.
        Lazy[] lazyArray = EditorFeatureQuotaExhaustedResponse.serializers;
        boolean condition = true;
        int decoded = 0;
        Integer code = null;
        List exhausted = null;

        while (condition) {
            // Bit 0 marks code and bit 1 marks exhausted in decoded. An unknown index is reported
            // and yields null.
            int decodedCode = compositeDecoder.w(serialDescriptor);

            switch (decodedCode) {
                case -1:
                    condition = false;
                    break;
                case 0:
                    code = (Integer) compositeDecoder.o(
                            serialDescriptor,
                            0,
                            fa7.a,
                            code);
                    decoded |= 1;
                    break;
                case 1:
                    exhausted = (List) compositeDecoder.o(
                            serialDescriptor,
                            1,
                            (th7) lazyArray[1].getValue(),
                            exhausted);
                    decoded |= 2;
                    break;
                default:
                    ErrorReporter.unknownField(decodedCode);
                    return null;
            }
        }

        compositeDecoder.b(serialDescriptor);
        return new EditorFeatureQuotaExhaustedResponse(decoded, code, exhausted);
    }

    // Serialize editor feature quota exhausted status
    // ====================================================================
    @Override
    public void b(bf5 encoder, Object value) {
        EditorFeatureQuotaExhaustedResponse response = (EditorFeatureQuotaExhaustedResponse) value;
        List executorOne = response.exhausted;
        Integer executorTwo = response.code;
        q2c serialDescriptor = getDescriptor();
        hv3 compositeEncoder = encoder.c(serialDescriptor);
        Lazy[] lazyArray = EditorFeatureQuotaExhaustedResponse.serializers;

        // A field is written when e returns true for the descriptor or when its value is non-null.
        // A null field with e false is left out, and decoding then leaves it null with its bit
        // clear.
        if (compositeEncoder.e(serialDescriptor) || executorTwo != null) {
            compositeEncoder.t(
                    serialDescriptor,
                    0,
                    fa7.a,
                    executorTwo);
        }

        if (compositeEncoder.e(serialDescriptor) || executorOne != null) {
            compositeEncoder.t(
                    serialDescriptor,
                    1,
                    (th7) lazyArray[1].getValue(),
                    executorOne);
        }

        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public th7[] c() {
        return wgg.a;
    }

    @Override
    public th7[] d() {
        Lazy[] lazyArray = EditorFeatureQuotaExhaustedResponse.serializers;

        // Both entries are wrapped with kp2.c, matching the o reads and the nullable fields.
        return new th7[]{
                kp2.c(fa7.a),
                kp2.c((th7) lazyArray[1].getValue())
        };
    }

    @Override
    public q2c getDescriptor() {
        return descriptor;
    }

}
