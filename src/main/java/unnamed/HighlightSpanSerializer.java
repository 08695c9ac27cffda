package unnamed;

/**
 * Serializer for Span2 with three required int fields: phraseIndex, textStartIndex and
 * textEndIndex.
 */
public final class HighlightSpanSerializer implements cc6 {
    public static final HighlightSpanSerializer INSTANCE;
    private static final q2c descriptor;

    @Override
    public final Object a(final mf4 decoder) {
        final q2c descriptor = HighlightSpanSerializer.descriptor;
        final gv3 c = decoder.c(descriptor);
        boolean reading = true;
        // i records the fields read: 0x1, 0x2 and 0x4 for indexes 0, 1 and 2, so a complete span
        // gives 0x7.
        int i = 0;
        int int1 = 0;
        int int2 = 0;
        int int3 = 0;
        while (reading) {
            // -1 ends the loop. Any index outside 0–2 goes to gu4.e, and the method returns null.
            final int index = c.w(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            gu4.e(index);
                            return null;
                        }
                        int3 = c.m(descriptor, 2);
                        i |= 0x4;
                    }
                    else {
                        int2 = c.m(descriptor, 1);
                        i |= 0x2;
                    }
                }
                else {
                    int1 = c.m(descriptor, 0);
                    i |= 0x1;
                }
            }
            else {
                reading = false;
            }
        }
        c.b(descriptor);
        // Fields never read are passed as 0 alongside the mask in i.
        return new Span2(i, int1, int2, int3);
    }

    @Override
    public final void b(final bf5 serialEncoder, final Object o) {
        final Span2 span = (Span2)o;
        span.getClass();
        final q2c descriptor = HighlightSpanSerializer.descriptor;
        final hv3 c = serialEncoder.c(descriptor);
        // All three fields are always written, in index order.
        c.F(0, span.phraseIndex, descriptor);
        c.F(1, span.textStartIndex, descriptor);
        c.F(2, span.textEndIndex, descriptor);
        c.b(descriptor);
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final th7[] d() {
        return new th7[] { fa7.a, fa7.a, fa7.a };
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }

    static {
        INSTANCE = new HighlightSpanSerializer();
        final a8a pluginDescriptor = new a8a("com.rennovel.vlogger.tedit.highlight.model.HighlightSpan", INSTANCE, 3);
        // All three are registered with false, unlike the optional is_default in the other
        // serializer.
        pluginDescriptor.j("phraseIndex", false);
        pluginDescriptor.j("textStartIndex", false);
        pluginDescriptor.j("textEndIndex", false);
        descriptor = pluginDescriptor;
    }
}
