package unnamed;

/**
 * Serializer for AiHighlight, with two required string elements: text at index 0 and reason at
 * index 1.
 */
public final class AiHighlightSerializer implements cc6 {
    public static final AiHighlightSerializer INSTANCE = new AiHighlightSerializer();
    private static final q2c descriptor;

    @Override
    public final Object a(mf4 decoder) {
        q2c serialDescriptor = descriptor;
        gv3 compositeDecoder = decoder.c(serialDescriptor);
        // one bit per element that was present in the input
        int seenMask = 0;
        String text = null;
        String reason = null;
        boolean readMore = true;
        while (readMore) {
            int index = compositeDecoder.w(serialDescriptor);
            // -1 ends the loop. An index other than 0 or 1 is reported and null is returned.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                    } else {
                        reason = compositeDecoder.j(serialDescriptor, 1);
                        seenMask |= 2;
                    }
                } else {
                    text = compositeDecoder.j(serialDescriptor, 0);
                    seenMask |= 1;
                }
            } else {
                readMore = false;
            }
        }
        compositeDecoder.b(serialDescriptor);
        // A missing element leaves its field null and its bit in seenMask clear. For example,
        // input with only text gives mask 1.
        return new AiHighlight(seenMask, text, reason);
    }

    @Override
    public final void b(bf5 encoder, Object obj) {
        AiHighlight value = (AiHighlight) obj;
        value.getClass();
        q2c serialDescriptor = descriptor;
        hv3 output = encoder.c(serialDescriptor);
        // Both elements are always written because neither one is optional.
        output.s(serialDescriptor, 0, value.text);
        output.s(serialDescriptor, 1, value.reason);
        output.b(serialDescriptor);
    }

    static {
        // The order of the j calls sets the element indexes. false marks both elements required.
        a8a generatedDescriptor = new a8a("com.rennovel.vlogger.tedit.highlight.model.AiHighlight", INSTANCE, 2);
        generatedDescriptor.j("text", false);
        generatedDescriptor.j("reason", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final th7[] d() {
        th7 stringSerializer = qoc.a;
        return new th7[]{stringSerializer, stringSerializer};
    }
}
