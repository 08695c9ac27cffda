/*
 * Reports one metric of the owner's scroll state, chosen by kind. Kind 0 gives the current value,
 * 1 gives the maximum, and any other kind gives the viewport length as end minus start. For
 * example, start 100 and end 400 give 300f.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FloatMetricProvider extends Object implements Function0 {

    public final byte kind;
    public final ScrollableNode owner;

    public FloatMetricProvider(ScrollableNode owner, byte i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return this.owner.scrollState.currentValue();
            case 1:
                return this.owner.scrollState.maxValue();
            default:
                return Float.valueOf((float) (this.owner.scrollState.viewportEnd() - this.owner.scrollState.viewportStart()));
        }
    }
}
