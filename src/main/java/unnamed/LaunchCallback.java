package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A deferred action. Each invoke starts a new AiRemovalVideoCheck in scope with the captured
 * block, duration and both states.
 */
public final class LaunchCallback implements Function0 {
    public final CoroutineScope scope;
    public final Function0 block;
    public final long duration;
    public final MutableValue startState;
    public final MutableValue endState;

    public LaunchCallback(final CoroutineScope scope, final Function0 block, final long duration, final MutableValue startState, final MutableValue endState) {
        super();
        this.scope = scope;
        this.block = block;
        this.duration = duration;
        this.startState = startState;
        this.endState = endState;
    }

    @Override
    public final Object invoke() {
        CoroutineStarter.startUndispatched(this.scope, null, new AiRemovalVideoCheck(this.block, this.duration, this.startState, this.endState, null), 3);
        // The result is always Unit, so callers get nothing back from the started work.
        return Unit.INSTANCE;
    }
}
