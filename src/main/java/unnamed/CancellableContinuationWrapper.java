/*
 * Wraps a cancellable continuation together with a TextCursor owner. Cancellation, dispatch,
 * context lookup and plain resumes go straight to the delegate. The two resume paths that carry a
 * Unit value also clear the owner's slot through TextCursor.ownerUpdater. tryResume clears it only
 * when the delegate returns a non-null token, and completeResume clears it before resuming.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public final class CancellableContinuationWrapper implements ResumableContinuation, LockedState {
    public final Continuation2 delegate;
    public final TextCursor owner;

    public CancellableContinuationWrapper(final TextCursor owner, final Continuation2 delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final boolean tryCancel(final Throwable t) {
        return this.delegate.tryCancel(t);
    }

    @Override
    public final void dispatchResume(final PointerCountedSegment pointerCountedSegment, final int index) {
        this.delegate.dispatchResume(pointerCountedSegment, index);
    }

    @Override
    public final ExpectedLiteral tryResume(final Object o, final Function3 function3) {
        final Unit unit = (Unit)o;
        final TextCursor owner = this.owner;
        final ComposeRouter composeRouter = new ComposeRouter(owner, this);
        // A ComposeRouter built from the owner and this wrapper is handed to the delegate. On a
        // null token the owner slot is left as it was.
        final ExpectedLiteral token = this.delegate.tryResumeWith(unit, composeRouter);
        if (token != null) {
            TextCursor.ownerUpdater.set(owner, null);
        }
        return token;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.context;
    }

    @Override
    public final void completeResume(final Object o, final Function3 function3) {
        final Unit unit = (Unit)o;
        // The slot is cleared before resumeWithMode runs, not after it.
        TextCursor.ownerUpdater.set(this.owner, null);
        // Resumes with the delegate's own resumeMode. The handler passed along is an ActionHandler
        // over the owner and this wrapper, wrapped in a ComposeRouter.
        this.delegate.resumeWithMode(unit, this.delegate.resumeMode, new ComposeRouter((byte)12, new ActionHandler(this.owner, this, (byte)25)));
    }

    @Override
    public final void resumeWith(final Object o) {
        this.delegate.resumeWith(o);
    }

    @Override
    public final void resumeUnintercepted(final Object o) {
        this.delegate.resumeUnintercepted(o);
    }
}
