package unnamed;

/**
 * Serializer for Shadow. Its six elements are read and written by index 0 to 5, and those indexes
 * follow the order of the j calls in the static block.
 */
public final class ShadowSerializer implements cc6 {
    public static final ShadowSerializer INSTANCE = new ShadowSerializer();
    private static final q2c descriptor;

    @Override
    public final Object a(mf4 decoder) {
        q2c serialDescriptor = descriptor;
        gv3 compositeDecoder = decoder.c(serialDescriptor);
        boolean readMore = true;
        int alpha = 0;
        boolean isEnabled = false;
        // one bit per element that was present in the input
        int seenMask = 0;
        String color = null;
        float offsetX = 0.0f;
        float offsetY = 0.0f;
        float softnessScale = 0.0f;
        while (readMore) {
            int index = compositeDecoder.w(serialDescriptor);
            switch (index) {
                // -1 means there are no more elements, so the loop ends and the object is built
                // from whatever was read.
                case -1:
                    readMore = false;
                    break;
                case 0:
                    color = compositeDecoder.j(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    offsetX = compositeDecoder.v(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    offsetY = compositeDecoder.v(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    alpha = compositeDecoder.m(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    softnessScale = compositeDecoder.v(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    isEnabled = compositeDecoder.C(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                default:
                    // An index outside 0 to 5 is reported, and null is returned without building a
                    // Shadow.
                    ErrorReporter.reportUnknownIndex(index);
                    return null;
            }
        }
        compositeDecoder.b(serialDescriptor);
        // Elements that were absent keep the starting values above (null, 0 or false), and their
        // bits in seenMask stay clear.
        return new Shadow(seenMask, color, offsetX, offsetY, alpha, softnessScale, isEnabled);
    }

    @Override
    public final void b(bf5 encoder, Object obj) {
        Shadow value = (Shadow) obj;
        value.getClass();
        q2c serialDescriptor = descriptor;
        hv3 output = encoder.c(serialDescriptor);
        String color = value.color;
        boolean isEnabled = value.isEnabled;
        float softnessScale = value.softnessScale;
        int alpha = value.alpha;
        output.s(serialDescriptor, 0, color);
        output.J(serialDescriptor, 1, value.offsetX);
        output.J(serialDescriptor, 2, value.offsetY);
        // alpha is optional, so it is skipped when it is 255 unless output.e returns true.
        if (output.e(serialDescriptor) || alpha != 255) {
            output.F(3, alpha, serialDescriptor);
        }
        // Float.compare makes -0.0f count as different from 0.0f, so it is written. NaN is also
        // written.
        if (output.e(serialDescriptor) || Float.compare(softnessScale, 0.0f) != 0) {
            output.J(serialDescriptor, 4, softnessScale);
        }
        if (output.e(serialDescriptor) || isEnabled != true) {
            output.j(serialDescriptor, 5, isEnabled);
        }
        output.b(serialDescriptor);
    }

    static {
        // The second argument of j marks whether an element is optional. Only alpha,
        // softness_scale and is_enabled are optional.
        a8a generatedDescriptor = new a8a("com.rennovel.vlogger.tedit.Style.Shadow", INSTANCE, 6);
        generatedDescriptor.j("color", false);
        generatedDescriptor.j("offset_x", false);
        generatedDescriptor.j("offset_y", false);
        generatedDescriptor.j("alpha", true);
        generatedDescriptor.j("softness_scale", true);
        generatedDescriptor.j("is_enabled", true);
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
        th7 floatSerializer = dy5.a;
        // There is one serializer per element, in index order. Keep it in step with the names in
        // the static block.
        return new th7[]{qoc.a, floatSerializer, floatSerializer, fa7.a, floatSerializer, wj2.a};
    }
}
