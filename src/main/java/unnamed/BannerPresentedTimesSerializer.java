package unnamed;

/**
 * Both fields are registered with false, yet they are typed as nullable Integer and String.
 */
public final class BannerPresentedTimesSerializer implements cc6 {
    public static final BannerPresentedTimesSerializer INSTANCE;
    private static final q2c descriptor;

    static {
        INSTANCE = new BannerPresentedTimesSerializer();

        // Define descriptor
        // ====================================================================
        a8a serialDescriptor = new a8a(
                "com.rennovel.vlogger.android.webview.response.BannerPresentedTimes",
                INSTANCE,
                2);

        serialDescriptor.j("presented_times", false);
        serialDescriptor.j("event_id", false);

        descriptor = serialDescriptor;
    }

    // Deserialize banner presented times
    // ====================================================================
    @Override
    public Object a(mf4 decoder) {
        // Bit 0 marks presented_times and bit 1 marks event_id, so both present gives 3. Fields
        // never read stay null. An unknown index is reported and yields null.
        q2c serialDescriptor = getDescriptor();
        gv3 compositeDecoder = decoder.c(serialDescriptor);
        boolean condition = true;
        int decoded = 0;
        Integer presentedTimes = null;
        String eventId = null;

        while (condition) {
            int code = compositeDecoder.w(serialDescriptor);

            switch (code) {
                case -1:
                    condition = false;
                    break;
                case 0:
                    presentedTimes = (Integer) compositeDecoder.o(
                            serialDescriptor,
                            0,
                            fa7.a,
                            presentedTimes);
                    decoded |= 1;
                    break;
                case 1:
                    eventId = (String) compositeDecoder.o(
                            serialDescriptor,
                            1,
                            qoc.a,
                            eventId);
                    decoded |= 2;
                    break;
                default:
                    ErrorReporter.unknownField(code);
                    return null;
            }
        }

        compositeDecoder.b(serialDescriptor);
        return new BannerPresentedTimes(decoded, presentedTimes, eventId);
    }

    // Serialize banner presented times
    // ====================================================================
    @Override
    public void b(bf5 encoder, Object value) {
        BannerPresentedTimes response = (BannerPresentedTimes) value;
        q2c serialDescriptor = getDescriptor();
        hv3 compositeEncoder = encoder.c(serialDescriptor);

        // Both fields are always written with t, including when their value is null.
        compositeEncoder.t(
                serialDescriptor,
                0,
                fa7.a,
                response.presentedTimes);

        compositeEncoder.t(
                serialDescriptor,
                1,
                qoc.a,
                response.eventId);

        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public th7[] c() {
        return wgg.a;
    }

    @Override
    public th7[] d() {
        // The kp2.c entries pair with the o reads in a.
        return new th7[]{
                kp2.c(fa7.a),
                kp2.c(qoc.a)
        };
    }

    @Override
    public q2c getDescriptor() {
        return descriptor;
    }

}
