/*
 * Holds one float exponent, computed once from two natural logarithms.
 */
package unnamed;

public abstract class DecayMath {
    /**
     * ln(0.78) / ln(0.9)
     */
    public static final float DECAY_EXPONENT = (float) (Math.log(0.78) / Math.log(0.9));
}
