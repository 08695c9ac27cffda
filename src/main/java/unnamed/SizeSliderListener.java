/*
 * Slider callback that rounds a Float to the nearest int, clamps it and passes on a copy of config
 * with one field replaced. Variant 0 sets fontSize within 12..100, variant 1 sets opacityPercent
 * within 0..100, and other values set letterSpacingPercent within -100..100. The copy goes to
 * onChange, or to fallback when onChange is null.
 */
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
                // Every copy starts from the config captured at construction, so each call changes
                // one field relative to that snapshot and not to earlier outputs.
                StyleTextConfig styleTextConfig = this.config;
                // For example 7.6 rounds to 8 and is raised to 12, while 150.2 becomes 150 and is
                // lowered to 100.
                int roundToInt = MathKt.roundToInt(floatValue);
                Function1 callback = this.onChange;
                // fallback is used only when onChange is null; it is not called in addition to
                // onChange.
                if (callback == null) {
                    callback = this.fallback;
                }
                callback.invoke(styleTextConfig.copy(styleTextConfig.colorHex, styleTextConfig.opacityPercent, RangesKt.coerceIn(roundToInt, 12, 100), styleTextConfig.letterSpacingPercent, styleTextConfig.isBold, styleTextConfig.isItalic, styleTextConfig.isUnderlined));
                return Unit.INSTANCE;
            }
            case 1: {
                float floatValue = (Float) obj;
                StyleTextConfig styleTextConfig = this.config;
                // roundToInt rounds halves up, so 42.5 becomes 43 and stays in range, while -3.2
                // becomes -3 and is raised to 0.
                int roundToInt = MathKt.roundToInt(floatValue);
                Function1 callback = this.onChange;
                if (callback == null) {
                    callback = this.fallback;
                }
                callback.invoke(styleTextConfig.copy(styleTextConfig.colorHex, RangesKt.coerceIn(roundToInt, 0, 100), styleTextConfig.fontSize, styleTextConfig.letterSpacingPercent, styleTextConfig.isBold, styleTextConfig.isItalic, styleTextConfig.isUnderlined));
                return Unit.INSTANCE;
            }
            default: {
                float floatValue = (Float) obj;
                StyleTextConfig styleTextConfig = this.config;
                // -130.4 rounds to -130 and is raised to -100.
                int roundToInt = MathKt.roundToInt(floatValue);
                Function1 callback = this.onChange;
                if (callback == null) {
                    callback = this.fallback;
                }
                callback.invoke(styleTextConfig.copy(styleTextConfig.colorHex, styleTextConfig.opacityPercent, styleTextConfig.fontSize, RangesKt.coerceIn(roundToInt, -100, 100), styleTextConfig.isBold, styleTextConfig.isItalic, styleTextConfig.isUnderlined));
                return Unit.INSTANCE;
            }
        }
    }
}
