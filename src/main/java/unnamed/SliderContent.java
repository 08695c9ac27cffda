/*
 * A composable lambda that renders a labeled slider through ComposeStylesKt.sliderWithLabel. It
 * uses the value, the enabled state and three callbacks fixed at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SliderContent implements Function2 {
    public final float value;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final Function1 onValueChangeFinished;
    public final Function0 onDismiss;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        cv3 composer = (cv3) obj;
        ((Integer) obj2).intValue();
        int flags = mng.e(24577);
        ComposeStylesKt.sliderWithLabel(this.value, this.enabled, this.onValueChange, this.onValueChangeFinished, this.onDismiss, composer, flags);
        return Unit.INSTANCE;
    }

    public SliderContent(float f, boolean z, Function1 function1, Function1 function12, Function0 function0, int i) {
        this.value = f;
        this.enabled = z;
        this.onValueChange = function1;
        this.onValueChangeFinished = function12;
        this.onDismiss = function0;
    }
}
