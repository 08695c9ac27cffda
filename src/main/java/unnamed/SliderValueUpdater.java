/*
 * Called with no arguments, it maps the stored slider input and writes the result into state when
 * the change is large enough. All of its inputs are fixed at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import androidx.compose.runtime.MutableState;

/**
 * 拖动滑块时更新缓存的 float 值。
 *
 * [range]：滑块的取值范围。<br>
 * [mapper]：把滑块数值转换为 float 的映射函数。<br>
 * [input]：当前滑块给定的值。<br>
 * [state]：缓存位置，用于存放上次 float 值。<br>
 * [allowedRange]：当前缓存值在此范围内时才写入新值。
 *
 * 逻辑：计算映射后的 float，与缓存值差超过取值范围的 1/1000 才更新。
 */
public final class SliderValueUpdater implements Function0 {

    public SliderValueUpdater(ClosedFloatingPointRange range, Function1 mapper,
                              float input, MutableState state, ClosedFloatingPointRange allowedRange
    ) {
        this.range = range;
        this.mapper = mapper;
        this.input = input;

        this.state = state;

        this.allowedRange = allowedRange;
    }

    public final ClosedFloatingPointRange range;

    public final Function1 mapper;

    public final float input;

    public final ClosedFloatingPointRange allowedRange;

    public final MutableState state;

    @Override
    public final Object invoke() {
        // The threshold is one thousandth of the range span: a range of 0 to 50 gives 0.05, and a
        // range whose start equals its end gives 0, so any nonzero difference passes.
        float threshold = (((Number) range.getEndInclusive()).floatValue() - ((Number) range.getStart()).floatValue()) / 1000.0F;
        Float boxedInput = input;


        float mapped = ((Number) (mapper.invoke(boxedInput))).floatValue();

        float current = ((Number) state.getValue()).floatValue();
        if (Math.abs(mapped - current) > threshold) {
            Comparable currentValue = (Comparable) state.getValue();
            // The test checks the value already in state, not mapped, so a state outside
            // allowedRange is never changed here.
            if (allowedRange.contains(currentValue)) {
                state.setValue(mapped);
            }
        }

        return Unit.INSTANCE;
    }
}
