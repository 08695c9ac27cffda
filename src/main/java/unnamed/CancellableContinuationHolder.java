/*
 * Holds a continuation and a cancel callback for a completion handler. onError resumes the stored
 * continuation with a failure wrapping the throwable, and clear drops both references so a later
 * error does nothing.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class CancellableContinuationHolder extends CompletionHandlerBase {
    public Function1 onCancel;
    public Continuation2 continuation;

    @Override
    public final void clear() {
        onCancel = null;
        continuation = null;
    }

    @Override
    public final void onError(Throwable th) {
        Continuation2 cont = continuation;
        if (cont != null) {
            Result.Companion companion = Result.Companion;
            cont.resumeWith(Result.constructor_impl(ResultKt.createFailure(th)));
        }
    }
}
