/*
 * Completion callback that resumes a deferred target. Mode 0 passes the second argument through as
 * the result. Any other mode treats that argument as a Throwable, logs its message under the DB
 * log category, and completes the target with a CompletedState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResultCallback3 implements Function2 {
    public final byte mode;
    public final DeferredValue target;

    public ResultCallback3(DeferredValue target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte mode = this.mode;
        // Assigning to a JobHandle local requires DeferredValue to be a JobHandle type, and resume
        // is called through that type.
        JobHandle target = this.target;
        TransactionObserver observer = (TransactionObserver) first;
        switch (mode) {
            case 0:
                // getClass makes a null observer fail with NullPointerException before the target
                // is resumed.
                observer.getClass();
                target.resume(second);
                return Unit.INSTANCE;
            default:
                Object requestId = null;
                Throwable throwable = (Throwable) second;
                observer.getClass();
                // A null throwable fails at this point, so nothing is logged and the target is not
                // resumed.
                throwable.getClass();
                LogCategory category = LogCategory.DB;
                Object errorMessage = throwable.getMessage();
                Logger5.log(category, "%s error %s", requestId, errorMessage);
                // The throwable is wrapped in a CompletedState with false instead of being thrown,
                // so the waiting side receives it as a value.
                target.resume(new CompletedState(throwable, false));
                return Unit.INSTANCE;
        }
    }
}
