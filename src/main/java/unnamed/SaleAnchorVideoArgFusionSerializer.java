/*
 * Reads and writes ValidatedTriple as a structure of three strings: anchorId, remoteUrl and
 * displayModeString, at indexes 0 to 2. The static block builds the shared descriptor once, in
 * that order, and every method works against it. a decodes and b encodes, while c returns
 * EmptySerializers.EMPTY and d returns one StringSerializer.a per field.
 */
package unnamed;

public final class SaleAnchorVideoArgFusionSerializer implements GeneratedSerializer {
    public static final SaleAnchorVideoArgFusionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SaleAnchorVideoArgFusionSerializer saleAnchorVideoArgFusionSerializer = new SaleAnchorVideoArgFusionSerializer();
        INSTANCE = saleAnchorVideoArgFusionSerializer;
        // The count 3 matches the three j calls that follow. Reordering those calls would shift
        // the indexes that a and b rely on.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.shoppinghost.video.editor.SaleAnchorVideoArg.Fusion", saleAnchorVideoArgFusionSerializer, 3);
        generated.j("anchorId", false);
        generated.j("remoteUrl", false);
        generated.j("displayModeString", false);
        descriptor = generated;
    }

    @Override
    public final Object a(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.c(serialDescriptor);
        String str = null;
        String str2 = null;
        String str3 = null;
        boolean hasMoreElements = true;
        int mask = 0;
        while (hasMoreElements) {
            // Each index from w is handled until -1 ends the loop. Indexes 0, 1 and 2 set bits 1,
            // 2 and 4 in mask, so reading only anchorId and displayModeString gives 5. Any other
            // index goes to UnknownFieldHandler.fail, and a then returns null without calling b.
            int elementIndex = composite.w(serialDescriptor);
            if (elementIndex != -1) {
                if (elementIndex != 0) {
                    if (elementIndex != 1) {
                        if (elementIndex != 2) {
                            UnknownFieldHandler.fail(elementIndex);
                            return null;
                        }
                        str3 = composite.j(serialDescriptor, 2);
                        mask |= 4;
                    } else {
                        str2 = composite.j(serialDescriptor, 1);
                        mask |= 2;
                    }
                } else {
                    str = composite.j(serialDescriptor, 0);
                    mask |= 1;
                }
            } else {
                hasMoreElements = false;
            }
        }
        composite.b(serialDescriptor);
        // Any string whose index never arrived stays null, and the mask is passed along with the
        // three strings.
        return new ValidatedTriple(mask, str, str2, str3);
    }

    @Override
    public final void b(Encoder encoder, Object obj) {
        ValidatedTriple value = (ValidatedTriple) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.c(serialDescriptor);
        // All three fields are written on every call, in index order.
        composite.s(serialDescriptor, 0, value.anchorId);
        composite.s(serialDescriptor, 1, value.remoteUrl);
        composite.s(serialDescriptor, 2, value.displayModeString);
        composite.b(serialDescriptor);
    }

    @Override
    public final KSerializer[] c() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public final KSerializer[] d() {
        StringSerializer stringSerializer = StringSerializer.a;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
