/*
 * Callback that resumes a suspended coroutine with a string result, but only while its
 * continuation is still active.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class ContinuationResumer implements Function1 {
    public final Continuation continuation;

    public ContinuationResumer(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object it) {
        String value = (String) it;
        // The continuation must be a CancellableContinuation for this cast. The isActive check
        // means a continuation that was already resumed or cancelled is not resumed again.
        if (((CancellableContinuation) this.continuation).isActive()) {
            this.continuation.resumeWith(value);
        }
        return Unit.INSTANCE;
    }
}
