package unnamed;

/**
 * Serializer for IAPConfig, which has a single field, server_api_version, at index 0.
 */
public final class IAPConfigSerializer implements cc6 {
    public static final IAPConfigSerializer INSTANCE;
    private static final q2c descriptor;

    static {
        a8a serialDescriptor;
        IAPConfigSerializer iAPConfigSerializer = new IAPConfigSerializer();
        INSTANCE = iAPConfigSerializer;
        serialDescriptor = new a8a(
                "com.rennovel.vlogger.android.view.fragment.BaseWebViewFragment.IAPConfig", iAPConfigSerializer, 1);
        serialDescriptor.j("server_api_version", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void b(bf5 encoder, Object obj) {
        IAPConfig value = (IAPConfig) obj;
        value.getClass();
        q2c descriptor = IAPConfigSerializer.descriptor;
        hv3 beginStructure = encoder.c(descriptor);
        // Writes the one field at index 0, matching the order set in the descriptor.
        beginStructure.s(descriptor, 0, value.serverApiVersion);
        beginStructure.b(descriptor);
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object a(mf4 decoder) {
        String serverApiVersion;
        q2c descriptor = IAPConfigSerializer.descriptor;
        gv3 beginStructure = decoder.c(descriptor);
        serverApiVersion = null;
        boolean z = true;
        int seenFields = 0;
        // Reads field indices until -1; index 0 is the only known one.
        while (z) {
            int index = beginStructure.w(descriptor);
            if (index != -1) {
                if (index == 0) {
                    serverApiVersion = beginStructure.j(descriptor, 0);
                    // Bit 0 of seenFields records that the field arrived; if it is absent,
                    // IAPConfig receives 0.
                    seenFields = 1;
                } else {
                    // Any other index goes to gu4.e, and the method returns null.
                    gu4.e(index);
                    return null;
                }
            } else {
                z = false;
            }
        }
        beginStructure.b(descriptor);
        return new IAPConfig(seenFields, serverApiVersion);
    }

    @Override
    public final th7[] d() {
        return new th7[] { qoc.a };
    }
}
