/*
 * Maps a fraction through a power curve, with negative inputs clamped to 0: mode 0 takes the
 * exponent-th root, and any other mode raises to the exponent.
 */
package unnamed;

public final class PowEasing implements DoubleMapper {
    public final byte mode;
    public final double exponent;

    public PowEasing(double d, byte b) {
        this.mode = b;
        this.exponent = d;
    }

    @Override
    public final double apply(double fraction) {
        switch (this.mode) {
            case 0:
                if (fraction < 0.0d) {
                    fraction = 0.0d;
                }
                // Example: with exponent 2 this maps 0.25 to 0.5, while the other mode maps it to
                // 0.0625.
                return Math.pow(fraction, 1.0d / this.exponent);
            default:
                if (fraction < 0.0d) {
                    fraction = 0.0d;
                }
                return Math.pow(fraction, this.exponent);
        }
    }
}
