/*
 * Resumes a suspended coroutine with the string it is given, as a one-argument callback that
 * returns Unit.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class StringResumeCallback implements Function1 {
    
    public final Continuation continuation;
    
    public StringResumeCallback(Continuation continuation) {
        this.continuation = continuation;
    }
    
    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        Continuation continuation = this.continuation;
        // The continuation must be a CancellableContinuation or the cast throws; checking isActive
        // keeps a continuation that is already cancelled or resumed from being resumed a second
        // time.
        if (((CancellableContinuation) continuation).isActive()) {
            // The string itself is passed as the success result.
            continuation.resumeWith(it);
        }

        return Unit.INSTANCE;
    }
}
