package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

public final class LanguageDetectCallback implements FailureCallback {
    public final SafeContinuation continuation;

    public LanguageDetectCallback(SafeContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onError(Exception exception) {
        String msg = "Error detecting language: " + exception.getMessage();
        LogCategory category = LogCategory.Util;
        
        Logger5.logWarn(category, msg);
        
        Continuation cont = continuation;
        
        // Failure resumes with a null result instead of an exception. The resume is skipped when
        // the context is no longer active, since a SafeContinuation throws if resumed twice.
        if (ContextGuard.isActive(cont.getContext())) {
            // Resume with null as the detection result
            cont.resumeWith(Result.constructor_impl(null));
        }
    }
}
