/*
 * Ends a slider drag. invoke reads the current float from the shared slider state, passes it boxed
 * to the callback, then returns Unit. The value is read when invoke runs, not when the action was
 * built, so it is the drag's final position.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * onValueChangeFinished of the seek slider (kind 2): reports the slider position the drag ended on
 * to onSeekFinished.
 */
public final class SeekFinishedAction implements Function0 {
    public final byte kind;
    public final Function1 callback;
    public final MutableFloatState state;

    public SeekFinishedAction(Function1 callback, MutableFloatState sliderPosition, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = sliderPosition;
    }

    @Override
    public Object invoke() {
        this.callback.invoke(Float.valueOf(this.state.getFloatValue()));
        return Unit.INSTANCE;
    }
}
