/*
 * A function object that registers entries on the o1c it receives. When animation is off it first
 * sets an i1c entry to Unit. It then always sets a y0c entry that wraps a zbc built from the
 * stored range, steps, initial value and callbacks, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.reflect.KProperty;

public final class PropertyAnimationConfigurer implements Function1 {
    public final Function1 $onChange;
    public final ClosedFloatingPointRange $valueRange;
    public final boolean $animate;
    public final byte $steps;
    public final float $initialValue;
    public final Function0 $onDismiss;

    public PropertyAnimationConfigurer(boolean animate, ClosedFloatingPointRange valueRange, int steps, float initialValue, Function1 onChange, Function0 onDismiss) {
        this.$animate = animate;
        this.$valueRange = valueRange;
        // Steps are narrowed to a byte, so values outside -128..127 wrap; for example, 300 is
        // stored as 44.
        this.$steps = (byte) steps;
        this.$initialValue = initialValue;
        this.$onChange = onChange;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj) {
        o1c configureProperty = (o1c) obj;
        // The i1c entry is set only when animation is disabled, while the y0c entry below is set
        // in both cases.
        if (!this.$animate) {
            KProperty[] delegatedProperties = l1c.a;
            configureProperty.b(i1c.i, Unit.INSTANCE);
        }
        zbc action = new zbc(this.$valueRange, this.$steps, this.$initialValue, this.$onChange, this.$onDismiss);
        KProperty[] delegatedProperties = l1c.a;
        configureProperty.b(y0c.i, new kf(null, action));
        return Unit.INSTANCE;
    }
}
