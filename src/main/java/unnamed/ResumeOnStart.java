/*
 * Lifecycle observer that wakes a suspended coroutine. When the observed owner reaches start, the
 * stored continuation is resumed with a successful Unit result.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;

public final class ResumeOnStart implements LifecycleObserver {
    public final byte $r8$classId;
    public final CancellableContinuation $continuation;

    public ResumeOnStart(CancellableContinuation cancellableContinuation, byte b) {
        this.$r8$classId = b;
        this.$continuation = cancellableContinuation;
    }

    /**
     * Every $r8$classId value takes the same path, so the byte does not change behaviour; this
     * method does not remove the observer.
     */
    @Override
    public final void onStart(LifecycleOwner2 source) {
        byte b = this.$r8$classId;
        CancellableContinuation continuation = this.$continuation;
        switch (b) {
            case 0:
                Result.Companion companion = Result.Companion;
                continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
                return;
            default:
                Result.Companion companion2 = Result.Companion;
                continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
                return;
        }
    }
}
