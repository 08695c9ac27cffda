/*
 * Adds a weight to a modifier. Zero, negative and NaN weights are sent to fail, and the weight is
 * capped at Float.MAX_VALUE. A FloatFlagElement with flag true is then appended.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class WeightModifierFactory implements FilterTransform {
    public static final WeightModifierFactory INSTANCE = new WeightModifierFactory();

    @Override
    public final ContextElement apply(ContextElement modifier, float weight) {
        // The negated test also catches NaN, which fails every comparison.
        if (!(weight > 0.0d)) {
            PreconditionsKt.fail("invalid weight; must be greater than zero");
        }
        // Positive infinity is capped to Float.MAX_VALUE.
        return modifier.plus(new FloatFlagElement(RangesKt.coerceAtMost(weight, Float.MAX_VALUE), true));
    }
}
