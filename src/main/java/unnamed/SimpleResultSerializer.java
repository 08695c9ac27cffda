package unnamed;

public final class SimpleResultSerializer implements cc6 {
    public static final SimpleResultSerializer INSTANCE = new SimpleResultSerializer();
    private static final q2c descriptor;

    static {
        // One element, "success"; the false flag marks it as not optional.
        a8a generatedDescriptor = new a8a("com.rennovel.vlogger.android.view.fragment.BaseWebViewFragment.SimpleResult",
                INSTANCE, 1);
        generatedDescriptor.j("success", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object a(mf4 decoder) {
        q2c descriptor = SimpleResultSerializer.descriptor;
        gv3 composite = decoder.c(descriptor);
        int reading = 1;
        int seen = 0;
        boolean success = false;
        // Reads until index -1; index 0 sets success and seen, any other index goes to gu4.e and
        // the result is null.
        while (reading != 0) {
            int index = composite.w(descriptor);
            if (index != -1) {
                if (index == 0) {
                    success = composite.C(descriptor, 0);
                    seen = 1;
                    continue;
                }
                gu4.e(index);
                return null;
            }
            reading = 0;
        }
        composite.b(descriptor);
        // seen is 1 only when success was actually read.
        return new SimpleResult(seen, success);
    }

    @Override
    public final void b(bf5 encoder, Object value) {
        SimpleResult result = (SimpleResult) value;
        result.getClass();
        q2c descriptor = SimpleResultSerializer.descriptor;
        hv3 composite = encoder.c(descriptor);
        // success is always written, even when false.
        composite.j(descriptor, 0, result.success);
        composite.b(descriptor);
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final th7[] d() {
        return new th7[]{wj2.a};
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }
}
