package unnamed;

/**
 * Serializer for UploadFileResult. It reads and writes one string element, "status", at index 0.
 */
public final class UploadFileResultSerializer implements cc6 {
    public static final UploadFileResultSerializer INSTANCE = new UploadFileResultSerializer();
    private static final q2c descriptor;

    static {
        a8a pluginDescriptor = new a8a(
                "com.rennovel.vlogger.android.webview.request.UploadFileResult",
                INSTANCE,
                1
        );
        pluginDescriptor.j("status", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public Object a(mf4 decoder) {
        q2c serialDescriptor = descriptor;

        gv3 input = decoder.c(serialDescriptor);

        boolean keepReading = true;
        int seenBits = 0;
        String status = null;

        // Elements arrive in whatever order the decoder reports them, and -1 ends the object. Bit
        // 0 of seenBits records that status was read.
        while (keepReading) {
            int idx = input.w(serialDescriptor);

            if (idx == -1) {
                keepReading = false;
                continue;
            }

            if (idx == 0) {
                status = input.j(serialDescriptor, 0);
                seenBits |= 1;
                continue;
            }

            // Any other index is reported, and the whole decode returns null instead of a result.
            ErrorReporter.reportUnknown(idx);
            return null;
        }

        input.b(serialDescriptor);

        return new UploadFileResult(seenBits, status);
    }


    @Override
    public void b(bf5 encoder, Object value) {
        UploadFileResult obj = (UploadFileResult) value;
        obj.getClass();

        q2c serialDescriptor = descriptor;

        hv3 output = encoder.c(serialDescriptor);

        // status is always written, at index 0.
        output.s(serialDescriptor, 0, obj.status);

        output.b(serialDescriptor);
    }

    @Override
    public th7[] c() {
        return wgg.a;
    }

    @Override
    public th7[] d() {
        return new th7[]{qoc.a};
    }

    @Override
    public q2c getDescriptor() {
        return descriptor;
    }
}
