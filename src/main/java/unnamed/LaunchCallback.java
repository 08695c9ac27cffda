/*
 * Starts an AiRemovalVideoCheck in a coroutine when invoked as a no-argument callback, passing
 * along the block, duration and both shared states.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchCallback implements Function0 {
    public final CoroutineScope scope;
    public final Function0 block;
    public final long duration;
    public final MutableState startState;
    public final MutableState endState;

    public LaunchCallback(final CoroutineScope scope, final Function0 block, final long duration, final MutableState startState, final MutableState endState) {
        super();
        this.scope = scope;
        this.block = block;
        this.duration = duration;
        this.startState = startState;
        this.endState = endState;
    }

    @Override
    public final Object invoke() {
        // A new check is built on every call. launch does not wait, so invoke returns Unit at once
        // while the check runs in the given scope with the default start.
        AiRemovalVideoCheck check = new AiRemovalVideoCheck(this.block, this.duration, this.startState, this.endState);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, continuation) -> check.invoke(continuation));
        return Unit.INSTANCE;
    }
}
