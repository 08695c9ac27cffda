/*
 * Maps progress within a stage's integer range onto a 0..100 value and passes it, with the stage,
 * to onChange.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

// Reports progress clamped to 0..100 that never moves backwards
public final class ValueSlider {
    /**
     * Starts at 0, so the first reported value can be 0 or more.
     */
    public int lastValue;
    public final Function2 onChange;

    public ValueSlider(Function2 onChange) {
        onChange.getClass();
        this.onChange = onChange;
    }

    public final void setProgress(TaskCreationState state, float progress) {
        IntProgression range = GenerationStatusUi.rangeForStage(state);
        int span = range.getLast() - range.getFirst();
        // Progress is clamped to 0..1 and scaled into the stage range. For a range of 20..60,
        // progress 0.5 gives 20 + (int)(0.5 * 40) = 40, and 1.5 gives 60.
        setValue(state, range.getFirst() + (int) (RangesKt.coerceIn(progress, 0.0f, 1.0f) * span));
    }

    public final void setValue(TaskCreationState state, int value) {
        int clamped = RangesKt.coerceIn(value, 0, 100);
        // Equal values are still reported. reset cannot lower lastValue, so resetting to a lower
        // stage start is ignored.
        if (clamped < this.lastValue) {
            return;
        }
        this.lastValue = clamped;
        this.onChange.invoke(state, Integer.valueOf(clamped));
    }

    public final void reset(TaskCreationState state) {
        setValue(state, GenerationStatusUi.rangeForStage(state).getFirst());
    }
}
