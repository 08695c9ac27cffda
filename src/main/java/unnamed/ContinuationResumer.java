package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContinuationResumer implements Function1 {
    public final Continuation2 continuation;

    public ContinuationResumer(Continuation2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object it) {
        String value = (String) it;
        // Resumes only while still suspended, so a late or repeated callback does nothing.
        if (this.continuation.state() instanceof SuspendedMarker) {
            this.continuation.resumeWith(Result.constructor_impl(value));
        }
        return Unit.INSTANCE;
    }
}
