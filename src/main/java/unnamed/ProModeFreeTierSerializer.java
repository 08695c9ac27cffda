package unnamed;

/**
 * Serializer for a two-element structure; both elements are written and read in index order.
 */
public final class ProModeFreeTierSerializer implements cc6 {
    public static final ProModeFreeTierSerializer INSTANCE = new ProModeFreeTierSerializer();
    private static final q2c descriptor;

    static {
        // Indices 0 and 1 here must match the reads in a and the writes in b; 2 is the element
        // count.
        a8a serialDescriptor =
                new a8a("com.rennovel.vlogger.android.talkingphoto.TalkingPhotoCommercialRemoteConfig.ProModeConfig.FreeTier", INSTANCE, 2);
        serialDescriptor.j("lifetime_free_count", false);
        serialDescriptor.j("per_count_free_duration", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void b(bf5 encoder, Object obj) {
        FreeTier value = (FreeTier) obj;
        q2c descriptor = ProModeFreeTierSerializer.descriptor;
        hv3 output = encoder.c(descriptor);
        output.F(0, value.lifetimeFreeCount, descriptor);
        output.F(1, value.perCountFreeDuration, descriptor);
        output.b(descriptor);
    }

    @Override
    public final Object a(mf4 decoder) {
        q2c descriptor = ProModeFreeTierSerializer.descriptor;
        gv3 input = decoder.c(descriptor);
        boolean running = true;
        // lifetime_free_count sets bit 1 and per_count_free_duration sets bit 2, so both together
        // give 3. A missing element stays 0 with its bit clear.
        int seenMask = 0;
        int lifetimeFreeCount = 0;
        int perCountFreeDuration = 0;
        // Reads elements until the decoder reports the end of the structure
        while (running) {
            int index = input.w(descriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                lifetimeFreeCount = input.m(descriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                perCountFreeDuration = input.m(descriptor, 1);
                seenMask |= 2;
            } else {
                // An unknown index goes to the handler, and decoding yields null.
                UnknownFieldHandler.handleUnknownField(index);
                return null;
            }
        }
        input.b(descriptor);
        return new FreeTier(seenMask, lifetimeFreeCount, perCountFreeDuration);
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final th7[] d() {
        th7[] serializers = new th7[2];
        // Both slots get fa7.a, matching the two elements read with m.
        serializers[1] = serializers[0] = fa7.a;
        return serializers;
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }
}
