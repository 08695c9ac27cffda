package unnamed;

/**
 * Both fields are registered with false and are plain ints, so neither is wrapped in d.
 */
public final class VipTierSerializer2 implements cc6 {

    public static final VipTierSerializer2 INSTANCE;
    private static final q2c descriptor;

    static {
        INSTANCE = new VipTierSerializer2();

        // Define descriptor
        // ====================================================================
        a8a serialDescriptor = new a8a(
                "com.rennovel.vlogger.android.talkingphoto.TalkingPhotoCommercialRemoteConfig.ProModeConfig.VipTier",
                INSTANCE,
                2);

        serialDescriptor.j("lifetime_free_count", false);
        serialDescriptor.j("per_count_free_duration", false);

        descriptor = serialDescriptor;
    }

    /**
     * Bit 0 marks lifetime_free_count and bit 1 marks per_count_free_duration, so both present
     * gives 3. A field that never arrives stays 0.
     */
    @Override
    public Object a(mf4 decoder) {
        q2c serialDescriptor = getDescriptor();
        gv3 compositeDecoder = decoder.c(serialDescriptor);
        boolean condition = true;
        int lifetimeFreeCount = 0;
        int perCountFreeDuration = 0;
        int decoded = 0;

        while (condition) {
            int code = compositeDecoder.w(serialDescriptor);

            switch (code) {
                case -1:
                    condition = false;
                    break;
                case 0:
                    lifetimeFreeCount = compositeDecoder.m(serialDescriptor, 0);
                    decoded |= 1;
                    break;
                case 1:
                    perCountFreeDuration = compositeDecoder.m(serialDescriptor, 1);
                    decoded |= 2;
                    break;
                // An unknown index is reported, and null is returned instead of a VipTier2.
                default:
                    ErrorReporter.unknownField(code);
                    return null;
            }
        }

        compositeDecoder.b(serialDescriptor);
        return new VipTier2(decoded,
                lifetimeFreeCount,
                perCountFreeDuration);
    }

    @Override
    public void b(bf5 encoder, Object value) {
        VipTier2 vipTier2 = (VipTier2) value;
        q2c serialDescriptor = getDescriptor();
        hv3 compositeEncoder = encoder.c(serialDescriptor);

        // F takes the index, then the value, then the descriptor. This differs from s and t, which
        // take the descriptor first.
        compositeEncoder.F(0, vipTier2.lifetimeFreeCount, serialDescriptor);
        compositeEncoder.F(1, vipTier2.perCountFreeDuration, serialDescriptor);
        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public th7[] c() {
        return wgg.a;
    }

    @Override
    public th7[] d() {
        return new th7[]{
                fa7.a,
                fa7.a
        };
    }

    @Override
    public q2c getDescriptor() {
        return descriptor;
    }

}
