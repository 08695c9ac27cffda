package unnamed;

/**
 * Serializer for InlineSource. Element 0 is sha256 and element 1 is name.
 */
public final class InlineSourceSerializer implements cc6 {
    public static final InlineSourceSerializer INSTANCE = new InlineSourceSerializer();
    private static final q2c descriptor;

    static {
        unnamed.a8a a8aVar = new unnamed.a8a("inline", INSTANCE, 2);
        a8aVar.j("sha256", false);
        a8aVar.j("name", true);
        descriptor = a8aVar;
    }

    @Override
    public final Object a(unnamed.mf4 decoder) {
        unnamed.q2c descriptor2 = descriptor;
        unnamed.gv3 input = decoder.c(descriptor2);
        // Bit 1 records sha256 and bit 2 records name, so InlineSource knows which were read.
        // Index -1 ends reading.
        int flag = 0;
        String sha256 = null;
        boolean reading = true;
        String name = null;
        while (reading) {
            int index = input.w(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                sha256 = input.j(descriptor2, 0);
                flag |= 1;
            } else {
                // Any other index goes to gu4.e, and decoding returns null.
                if (index != 1) {
                    gu4.e(index);
                    return null;
                }
                name = (String) input.o(descriptor2, 1, qoc.a, name);
                flag |= 2;
            }
        }
        input.b(descriptor2);
        return new InlineSource(flag, sha256, name);
    }

    @Override
    public final void b(unnamed.bf5 encoder, Object value) {
        InlineSource source = (InlineSource) value;
        source.getClass();
        unnamed.q2c serialDesc = descriptor;
        unnamed.hv3 composite = encoder.c(serialDesc);
        String sha256 = source.sha256;
        String name = source.name;
        composite.s(serialDesc, 0, sha256);
        // sha256 is always written. name is written only when composite.e(serialDesc) is true or
        // name is non-null.
        if (composite.e(serialDesc) || name != null) {
            composite.t(serialDesc, 1, qoc.a, name);
        }
        composite.b(serialDesc);
    }

    @Override
    public final unnamed.th7[] c() {
        return wgg.a;
    }

    @Override
    public final unnamed.th7[] d() {
        return new unnamed.th7[]{qoc.a, unnamed.kp2.c(qoc.a)};
    }

    @Override
    public final unnamed.q2c getDescriptor() {
        return descriptor;
    }
}
