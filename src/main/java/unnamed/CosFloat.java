/*
 * Holds a float as a BigDecimal together with a display string that has trailing zeros trimmed.
 * The ru2 overrides expose float, int and long views of that value. normalizeToFloat clamps values
 * a float cannot hold and rewrites both fields together.
 */
package unnamed;

import java.math.BigDecimal;

public final class CosFloat extends ru2 {
    public BigDecimal value;
    public String stringValue;

    /**
     * Leaves value and stringValue unset, so callers must assign them before using any accessor.
     */
    public CosFloat() {
    }

    @Override
    public final float c() {
        return this.value.floatValue();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality compares the values after rounding to float bit patterns, so two values that
        // differ only beyond float precision compare equal.
        return (obj instanceof CosFloat) && Float.floatToIntBits(((CosFloat) obj).value.floatValue()) == Float.floatToIntBits(this.value.floatValue());
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final int k() {
        return this.value.intValue();
    }

    @Override
    public final long n() {
        return this.value.longValue();
    }

    public CosFloat(float value) {
        // Going through String.valueOf stores the float's shortest decimal text, so 0.1f becomes
        // 0.1 rather than its exact binary expansion.
        BigDecimal valueOf = new BigDecimal(String.valueOf(value));
        this.value = valueOf;
        this.stringValue = trimTrailingZeros(valueOf.toPlainString());
    }

    /**
     * Trims only when the string contains a decimal point, and stops at ".0". For example "2.500"
     * becomes "2.5", "3.000" becomes "3.0" and "100" is left unchanged.
     */
    public static String trimTrailingZeros(String s) {
        if (s.indexOf(46) > -1 && !s.endsWith(".0")) {
            while (s.endsWith("0") && !s.endsWith(".0")) {
                s = HashUtils.dropLast(1, 0, s);
            }
        }
        return s;
    }

    // Clamps values that overflow to infinity to +/-Float.MAX_VALUE and values that underflow to zero.
    public final void normalizeToFloat() {
        float fFloatValue = this.value.floatValue();
        double dDoubleValue = this.value.doubleValue();
        boolean changed = true;
        if (fFloatValue != Float.NEGATIVE_INFINITY && fFloatValue != Float.POSITIVE_INFINITY) {
            // Underflow case: the float is zero while the double is nonzero and smaller in
            // magnitude than Float.MIN_NORMAL. For example 1e-50 is rewritten to 0.
            if (fFloatValue != 0.0f || dDoubleValue == 0.0d || !(Math.abs(dDoubleValue) < 1.1754943508222875E-38d)) {
                changed = false;
            }
        } else if (Math.abs(dDoubleValue) > 3.4028234663852886E38d) {
            fFloatValue = (fFloatValue == Float.POSITIVE_INFINITY ? 1 : -1) * Float.MAX_VALUE;
        } else {
            changed = false;
        }
        if (changed) {
            BigDecimal bigDecimalValueOf = BigDecimal.valueOf(fFloatValue);
            this.value = bigDecimalValueOf;
            this.stringValue = trimTrailingZeros(bigDecimalValueOf.toPlainString());
        }
    }

    @Override
    public final String toString() {
        return HashUtils.appendAndClose(new StringBuilder("COSFloat{"), this.stringValue, "}");
    }
}
