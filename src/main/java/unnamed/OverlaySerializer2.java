package unnamed;

/**
 * Serializer for Overlay's eight fields. The first four are always written; the last four are
 * written only when set.
 */
public final class OverlaySerializer2 implements cc6 {
    public static final OverlaySerializer2 INSTANCE = new OverlaySerializer2();
    private static final q2c descriptor;

    static {
        // The declaration order fixes each field's index used by decoding, encoding and d(). The
        // flag marks fields that may be absent.
        a8a serialDescriptor = new a8a("com.rennovel.vlogger.tedit.Overlay", INSTANCE, 8);
        serialDescriptor.j("id", false);
        serialDescriptor.j("asset_path", false);
        serialDescriptor.j("pts", false);
        serialDescriptor.j("duration", false);
        serialDescriptor.j("transform_id", true);
        serialDescriptor.j("created_at_ms", true);
        serialDescriptor.j("packaging_template_bound", true);
        serialDescriptor.j("display_name", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(mf4 decoder) {
        q2c serialDescriptor = descriptor;
        gv3 c = decoder.c(serialDescriptor);
        long j = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        boolean z = false;
        String str4 = null;
        // i records one bit per field read. For example, id, asset_path, pts and duration give
        // 0b1111 = 15.
        int i = 0;
        long j2 = 0;
        long j3 = 0;
        boolean z2 = true;
        while (z2) {
            int w = c.w(serialDescriptor);
            switch (w) {
                // -1 means the decoder has no more elements.
                case -1:
                    z2 = false;
                    break;
                case 0:
                    str = c.j(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    str2 = c.j(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    j2 = c.r(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    j = c.r(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    str3 = (String) c.o(serialDescriptor, 4, qoc.a, str3);
                    i |= 16;
                    break;
                case 5:
                    j3 = c.r(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    z = c.C(serialDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    str4 = (String) c.o(serialDescriptor, 7, qoc.a, str4);
                    i |= 128;
                    break;
                default:
                    // An unknown index goes to gu4.e and nothing is built.
                    gu4.e(w);
                    return null;
            }
        }
        c.b(serialDescriptor);
        return new Overlay(i, str, str2, j2, j, str3, j3, z, str4);
    }

    @Override
    public final void b(bf5 encoder, Object obj) {
        Overlay overlay = (Overlay) obj;
        q2c serialDescriptor = descriptor;
        hv3 c = encoder.c(serialDescriptor);
        String str = overlay.id;
        String str2 = overlay.displayName;
        boolean z = overlay.packagingTemplateBound;
        long j = overlay.createdAtMs;
        String str3 = overlay.transformId;
        c.s(serialDescriptor, 0, str);
        c.s(serialDescriptor, 1, overlay.assetPath);
        c.g(serialDescriptor, 2, overlay.pts);
        c.g(serialDescriptor, 3, overlay.duration);
        // Optional fields at their defaults (null, 0, false) are skipped, unless e() requests that
        // defaults be written.
        if (c.e(serialDescriptor) || str3 != null) {
            c.t(serialDescriptor, 4, qoc.a, str3);
        }
        if (c.e(serialDescriptor) || j != 0) {
            c.g(serialDescriptor, 5, j);
        }
        if (c.e(serialDescriptor) || z) {
            c.j(serialDescriptor, 6, z);
        }
        if (c.e(serialDescriptor) || str2 != null) {
            c.t(serialDescriptor, 7, qoc.a, str2);
        }
        c.b(serialDescriptor);
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final th7[] d() {
        qoc stringSerializer = qoc.a;
        th7 nullable = kp2.c(stringSerializer);
        th7 nullable1 = kp2.c(stringSerializer);
        w78 longSerializer = w78.a;
        // Order must match the descriptor indices: two strings, two longs, a nullable string, a
        // long, a boolean, a nullable string.
        return new th7[]{stringSerializer, stringSerializer, longSerializer, longSerializer, nullable, longSerializer, wj2.a, nullable1};
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }
}
