/*
 * Function2 that stores a task scope, an analytics sink, a screen state, an int value, an enabled
 * flag and four actions. On invoke it passes them all, with the composer, to
 * WriteCardUi.renderWriteCard and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerControlsContent implements Function2 {
    public final TaskScope taskScope;
    public final AnalyticsSink analyticsSink;
    public final ScreenState screenState;
    public final int value;
    public final boolean enabled;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;

    public PlayerControlsContent(TaskScope taskScope, AnalyticsSink analyticsSink, ScreenState screenState, int value,
            boolean enabled, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction,
            int flags) {
        this.taskScope = taskScope;
        this.analyticsSink = analyticsSink;
        this.screenState = screenState;
        this.value = value;
        this.enabled = enabled;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        cv3 cv = (cv3) composer;
        ((Integer) changed).getClass();
        // The incoming changed argument is only cast and null-checked. The flags handed on come
        // from mng.e(1572865) alone.
        int updatedFlags = mng.e(1572865);
        WriteCardUi.renderWriteCard(taskScope, analyticsSink, this.screenState, value, this.enabled, firstAction,
                secondAction, thirdAction, fourthAction, cv, updatedFlags);
        return Unit.INSTANCE;
    }
}
