package unnamed;

public final class VipTierSerializer implements cc6 {
    public static final VipTierSerializer INSTANCE;
    private static final q2c descriptor;

    static {
        VipTierSerializer vipTierSerializer = new VipTierSerializer();
        INSTANCE = vipTierSerializer;
        // Element order fixes the indices: 0 is lifetime_free_count and 1 is
        // per_count_free_duration. Encode and decode must keep this order.
        a8a serialDescriptor = new a8a(
                "com.rennovel.vlogger.android.talkingphoto.TalkingPhotoCommercialRemoteConfig.FlagshipModeConfig.VipTier",
                vipTierSerializer, 2);
        serialDescriptor.j("lifetime_free_count", false);
        serialDescriptor.j("per_count_free_duration", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(mf4 decoder) {
        q2c typeDescriptor = descriptor;
        gv3 reader = decoder.c(typeDescriptor);
        boolean running = true;
        int lifetimeFreeCount = 0;
        int perCountFreeDuration = 0;
        // Presence bits: bit 0 is set for index 0 and bit 1 for index 1. A value of 3 means both
        // fields were read.
        int seen = 0;
        while (running) {
            int index = reader.w(typeDescriptor);
            // An index of -1 means the input has no more elements.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                lifetimeFreeCount = reader.m(typeDescriptor, 0);
                seen |= 1;
            } else {
                if (index != 1) {
                    // An unknown index stops decoding and yields null rather than a partial
                    // VipTier.
                    UnknownFieldHandler.handle(index);
                    return null;
                }
                perCountFreeDuration = reader.m(typeDescriptor, 1);
                seen |= 2;
            }
        }
        // The structure is ended only after the loop has finished reading.
        reader.b(typeDescriptor);
        return new VipTier(seen, lifetimeFreeCount, perCountFreeDuration);
    }

    @Override
    public final void b(bf5 encoder, Object obj) {
        VipTier vipTier = (VipTier) obj;
        vipTier.getClass();
        q2c typeDescriptor = descriptor;
        hv3 structuredEncoder = encoder.c(typeDescriptor);
        structuredEncoder.F(0, vipTier.lifetimeFreeCount, typeDescriptor);
        structuredEncoder.F(1, vipTier.perCountFreeDuration, typeDescriptor);
        structuredEncoder.b(typeDescriptor);
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final th7[] d() {
        fa7 intSerializer = fa7.a;
        // One int serializer for each element, in index order.
        return new th7[]{intSerializer, intSerializer};
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }
}
