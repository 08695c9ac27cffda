/*
 * Shared ripple defaults: a LocalProvider, bounded and unbounded specs with NaN radius and
 * unspecified color, three sets of alpha levels, and a factory that resolves omitted arguments
 * from a bit mask.
 */
package unnamed;

import kotlin.ULong;

public abstract class RippleSpecs {
    public static final LocalProvider CONFIG_PROVIDER;
    public static final RippleSpec BOUNDED;
    public static final RippleSpec UNBOUNDED;
    public static final AlphaLevels HIGH_ALPHA;
    public static final AlphaLevels MEDIUM_ALPHA;
    public static final AlphaLevels LOW_ALPHA;

    static {
        DefaultFactory factory = new DefaultFactory((byte) 22);
        CONFIG_PROVIDER = new LocalProvider(factory, (byte) 0);
        long color = ColorValues.UNSPECIFIED;
        BOUNDED = new RippleSpec(true, Float.NaN, color);
        UNBOUNDED = new RippleSpec(false, Float.NaN, color);
        HIGH_ALPHA = new AlphaLevels(0.16F, 0.24F, 0.08F, 0.24F);
        MEDIUM_ALPHA = new AlphaLevels(0.08F, 0.12F, 0.04F, 0.12F);
        LOW_ALPHA = new AlphaLevels(0.08F, 0.12F, 0.04F, 0.1F);
    }

    // Reuses the shared specs when neither radius nor color is set.
    public static RippleSpec create(int mask, long color, boolean bounded) {
        // Bit 1 forces bounded, bit 2 gives a NaN radius (otherwise 24), and bit 4 gives an
        // unspecified color. Mask 6 with bounded false returns UNBOUNDED, while mask 4 gets radius
        // 24 and a new spec.
        if ((mask & 1) != 0) {
            bounded = true;
        }
        float radius;
        if ((mask & 2) != 0) {
            radius = Float.NaN;
        } else {
            radius = 24.0F;
        }
        if ((mask & 4) != 0) {
            color = ColorValues.UNSPECIFIED;
        }
        if (Dimensions.equal(radius, Float.NaN) && ULong.equals_impl0(color, ColorValues.UNSPECIFIED)) {
            if (bounded) {
                return BOUNDED;
            }
            return UNBOUNDED;
        }
        return new RippleSpec(bounded, radius, color);
    }
}
