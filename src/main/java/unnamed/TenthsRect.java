/*
 * ClampedInt whose stored value counts tenths, so toDecimal turns 25 into 2.5.
 */
package unnamed;

public final class TenthsRect extends ClampedInt {

    public final double toDecimal() {
        return value / 10.0;
    }

    public TenthsRect(int range, int clip, int step, int standard) {
        super(range, clip, step, standard);
    }
}
