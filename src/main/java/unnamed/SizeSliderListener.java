package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class SizeSliderListener implements Function1 {
    public final StyleTextConfig config;

    public final Function1 onChange;

    public final Function1 fallback;

    public final byte variant;

    public SizeSliderListener(StyleTextConfig config, Function1 onChange, Function1 fallback, byte variant) {
        this.variant = variant;
        this.config = config;
        this.onChange = onChange;
        this.fallback = fallback;
    }

    // Rounds the slider value, clamps it to the variant's range and hands a copy of the config to the callback.
    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                float floatValue = (Float) obj;
                StyleTextConfig styleTextConfig = this.config;
                int roundToInt = MathKt.roundToInt(floatValue);
                Function1 callback = this.onChange;
                if (callback == null) {
                    callback = this.fallback;
                }
                callback.invoke(StyleTextConfig.copy(styleTextConfig, null, 0, RangesKt.coerceIn(roundToInt, 12, 100), 0, false, false, false, 123));
                return Unit.INSTANCE;
            }
            case 1: {
                float floatValue = (Float) obj;
                StyleTextConfig styleTextConfig = this.config;
                int roundToInt = MathKt.roundToInt(floatValue);
                Function1 callback = this.onChange;
                if (callback == null) {
                    callback = this.fallback;
                }
                callback.invoke(StyleTextConfig.copy(styleTextConfig, null, RangesKt.coerceIn(roundToInt, 0, 100), 0, 0, false, false, false, 125));
                return Unit.INSTANCE;
            }
            default: {
                float floatValue = (Float) obj;
                StyleTextConfig styleTextConfig = this.config;
                int roundToInt = MathKt.roundToInt(floatValue);
                Function1 callback = this.onChange;
                if (callback == null) {
                    callback = this.fallback;
                }
                callback.invoke(StyleTextConfig.copy(styleTextConfig, null, 0, 0, RangesKt.coerceIn(roundToInt, -100, 100), false, false, false, 119));
                return Unit.INSTANCE;
            }
        }
    }
}
