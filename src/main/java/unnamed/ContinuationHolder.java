/*
 * Holds a pending continuation and resumes it once with a successful AlbumImage result. deliver
 * then clears the slot, so a later deliver does nothing until a new continuation is stored.
 */
package unnamed;

import kotlin.Result;

public final class ContinuationHolder {
    public final ActionLambda2 owner;
    public Continuation2 continuation;

    public ContinuationHolder(ActionLambda2 action) {
        owner = action;
    }

    public final void deliver(AlbumImage value) {
        if (continuation != null) {
            Continuation2 continuation = this.continuation;
            continuation.resumeWith(Result.constructor_impl(value));
        }

        continuation = null;
    }
}
