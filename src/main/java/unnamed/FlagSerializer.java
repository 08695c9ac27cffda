package unnamed;

/**
 * Serializer for TutorialDialogArg with two fields, url and isFteStyle.
 */
public final class FlagSerializer implements cc6 {
    public static final FlagSerializer INSTANCE;
    private static final q2c descriptor;

    static {
        FlagSerializer result = new FlagSerializer();
        INSTANCE = result;
        // Both elements are registered with false, so neither may be absent from the input.
        a8a desc = new a8a("com.rennovel.vlogger.android.shoppinghost.photoblend.editor.TutorialDialogArg", result, 2);
        desc.j("url", false);
        desc.j("isFteStyle", false);
        descriptor = desc;
    }

    @Override
    public final q2c getDescriptor() {
        return FlagSerializer.descriptor;
    }

    @Override
    public final Object a(mf4 decoder) {
        q2c descriptor = FlagSerializer.descriptor;
        gv3 c = decoder.c(descriptor);
        boolean z2 = true;
        // Bit 1 marks url and bit 2 marks isFteStyle. The mask goes to the constructor, for
        // example 3 when both were read.
        int i2 = 0;
        boolean isFteStyle = false;
        String url = null;
        while (z2) {
            int w = c.w(descriptor);
            if (w == -1) {
                z2 = false;
            } else if (w == 0) {
                url = c.j(descriptor, 0);
                i2 |= 1;
            } else if (w == 1) {
                isFteStyle = c.C(descriptor, 1);
                i2 |= 2;
            } else {
                // An unknown index goes to gu4.e, and the method returns null.
                gu4.e(w);
                return null;
            }
        }
        c.b(descriptor);
        return new TutorialDialogArg(i2, url, isFteStyle);
    }

    @Override
    public final void b(bf5 encoder, Object obj) {
        TutorialDialogArg arg = (TutorialDialogArg) obj;
        arg.getClass();
        q2c descriptor = FlagSerializer.descriptor;
        hv3 c = encoder.c(descriptor);
        // Both fields are always written, with no default skipping.
        c.s(descriptor, 0, arg.url);
        c.j(descriptor, 1, arg.isFteStyle);
        c.b(descriptor);
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final th7[] d() {
        // Order must match the element indices: qoc.a for url at 0, wj2.a for isFteStyle at 1.
        return new th7[]{qoc.a, wj2.a};
    }
}
