/*
 * Immutable value type holding a float bias that places content within spare space along one axis.
 * equals and hashCode both use Float semantics, so 0.0f and -0.0f differ and NaN equals NaN.
 */
package unnamed;

public final class VerticalBias {
    public final float bias;

    public VerticalBias(float f) {
        this.bias = f;
    }

    /**
     * Spreads the difference i2 - i by (1 + bias) / 2: bias -1 gives 0, 0 gives the midpoint, and
     * 1 gives the full difference. Example: i = 100, i2 = 300 and bias 0 give round(1 * 100) =
     * 100.
     */
    public final int alignOffset(int i, int i2) {
        return Math.round((1 + this.bias) * ((i2 - i) / 2.0f));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalBias)) {
            return false;
        }
        return Float.compare(this.bias, ((VerticalBias) obj).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return ExceptionFactory.appendFloatAndChar(new StringBuilder("Vertical(bias="), this.bias, ')');
    }
}
