/*
 * Forwards a LabeledValue to the delegate, keeping one half of the original and taking the other
 * half from the argument. Kind 0 uses the argument as the new label and keeps the value; any other
 * kind keeps the label and turns a Float into the value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class ValueForwarder implements Function1 {
    public final byte kind;
    public final Function1 delegate;
    public final LabeledValue original;

    public ValueForwarder(Function1 delegate, LabeledValue original, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.original = original;
    }

    @Override
    public final Object invoke(Object arg) {
        byte k = kind;
        LabeledValue c = original;
        Function1 d = delegate;

        switch (k) {
            case 0: {
                String text = (String) arg;
                int val = c.value;
                d.invoke(new LabeledValue(text, val));
                break;
            }
            default: {
                float floatVal = ((Float) arg).floatValue();
                // The float is rounded and then clamped to 0..100: 100.6 becomes 101 and then 100,
                // and -0.4 becomes 0.
                int rounded = MathKt.roundToInt(floatVal);
                int clamped = RangesKt.coerceIn(rounded, 0, 100);
                String txt = c.label;
                d.invoke(new LabeledValue(txt, clamped));
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
