/*
 * Runs each fling in the context of TimingUtils.secondaryPoller. runInContext switches to that
 * context through CoroutineStarter.withContext and runs a FlingVelocityLambda built from the float
 * f, this object and the scroll session. delegate is not final, so it can be replaced after
 * construction.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ScrollDelegate implements FlingPerformer {
    public FlingDecay delegate;
    public final MotionContext dispatcher;

    public ScrollDelegate(FlingDecay flingDecay) {
        MotionContext motionContext = TimingUtils.secondaryPoller;
        this.delegate = flingDecay;
        this.dispatcher = motionContext;
    }

    @Override
    public final Object runInContext(ScrollSession scrollSession, float f, Continuation continuation) {
        return CoroutineStarter.withContext(this.dispatcher, new FlingVelocityLambda(f, this, scrollSession, null), continuation);
    }
}
