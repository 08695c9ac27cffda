/*
 * Boolean check over a ScrollBounds pair that rereads both values on each call: variant 0 tests
 * value below maxValue, any other variant tests value above zero.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FloatCompareCheck implements Function0<Boolean> {
    public final byte variant;
    public final ScrollBounds values;

    public FloatCompareCheck(ScrollBounds values, byte variant) {
        this.variant = variant;
        this.values = values;
    }

    @Override
    public final Boolean invoke() {
        switch (variant) {
            case 0:
                // Both comparisons are strict, so a value exactly at maxValue or exactly at 0
                // yields false.
                return Boolean.valueOf(this.values.value.getFloatValue() < this.values.maxValue.getFloatValue());
            default:
                return Boolean.valueOf(this.values.value.getFloatValue() > 0.0F);
        }
    }
}
