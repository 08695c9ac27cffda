package unnamed;

/**
 * Serializer for a four-element structure. The element order in the descriptor sets the indices
 * that a reads and b writes.
 */
public final class FastModeConfigSerializer implements cc6 {
    public static final FastModeConfigSerializer INSTANCE = new FastModeConfigSerializer();
    private static final q2c descriptor;

    static {
        // Names are registered in index order 0..3, and 4 is the element count. Renaming or
        // reordering them breaks the index checks in a and the writes in b.
        a8a serialDescriptor =
                new a8a("com.rennovel.vlogger.android.talkingphoto.TalkingPhotoCommercialRemoteConfig.FastModeConfig", INSTANCE, 4);
        serialDescriptor.j("free", false);
        serialDescriptor.j("vip", false);
        serialDescriptor.j("svip", false);
        serialDescriptor.j("point_per_second", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(mf4 decoder) {
        q2c descriptor = FastModeConfigSerializer.descriptor;
        gv3 input = decoder.c(descriptor);
        boolean running = true;
        // Each element read sets one bit: free 1, vip 2, svip 4, point_per_second 8. A complete
        // input gives 15, and any element that was not read keeps its initial value.
        int seenMask = 0;
        int pointPerSecond = 0;
        FastModeFreeTier free = null;
        VipTier vip = null;
        SvipTier svip = null;
        // Reads elements until the decoder reports the end of the structure
        while (running) {
            int index = input.w(descriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                free = (FastModeFreeTier) input.y(descriptor, 0, FreeTierSerializer.INSTANCE, free);
                seenMask |= 1;
            } else if (index == 1) {
                vip = (VipTier) input.y(descriptor, 1, VipTierSerializer.INSTANCE, vip);
                seenMask |= 2;
            } else if (index == 2) {
                svip = (SvipTier) input.y(descriptor, 2, SvipTierSerializer.INSTANCE, svip);
                seenMask |= 4;
            } else if (index == 3) {
                pointPerSecond = input.m(descriptor, 3);
                seenMask |= 8;
            } else {
                // Any index outside 0..3 goes to the handler, and decoding then yields null
                // instead of a config.
                UnknownFieldHandler.handleUnknownField(index);
                return null;
            }
        }
        input.b(descriptor);
        return new FastModeConfig(seenMask, free, vip, svip, pointPerSecond);
    }

    @Override
    public final void b(bf5 encoder, Object value) {
        FastModeConfig config = (FastModeConfig) value;
        q2c descriptor = FastModeConfigSerializer.descriptor;
        hv3 output = encoder.c(descriptor);
        output.k(descriptor, 0, FreeTierSerializer.INSTANCE, config.free);
        output.k(descriptor, 1, VipTierSerializer.INSTANCE, config.vip);
        output.k(descriptor, 2, SvipTierSerializer.INSTANCE, config.svip);
        output.F(3, config.pointPerSecond, descriptor);
        output.b(descriptor);
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final th7[] d() {
        // The serializers are listed in the same index order as the descriptor elements.
        return new th7[]{FreeTierSerializer.INSTANCE, VipTierSerializer.INSTANCE, SvipTierSerializer.INSTANCE, fa7.a};
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }
}
