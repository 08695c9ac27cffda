package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringResumeCallback implements Function1 {
    
    public final Continuation2 continuation;
    
    public StringResumeCallback(Continuation2 continuation) {
        this.continuation = continuation;
    }
    
    @Override
    public final Object invoke(Object value) {
        // A non-String argument throws ClassCastException here.
        String it = (String) value;
        Continuation2 continuation = this.continuation;
        // Resumes only while still suspended, so a late or repeated callback is ignored rather
        // than resuming twice.
        if (continuation.getState() instanceof SuspendedMarker) {
            continuation.resumeWith(Result.constructor_impl(it));
        }

        return Unit.INSTANCE;
    }
}
