/*
 * Sends a coroutine failure to the exception handler stored in the context and falls back to
 * UncaughtExceptions.handle when there is none or it fails.
 */
package unnamed;

import kotlin.ExceptionsKt;
import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineExceptions {
    public static final void handleCoroutineException(Throwable throwable, CoroutineContext coroutineContext) {
        // A WrappedCoroutineException is replaced by its originalCause, so handlers see the
        // underlying failure.
        Throwable throwable2 = throwable instanceof WrappedCoroutineException ? ((WrappedCoroutineException) throwable).originalCause : throwable;
        try {
            ExceptionHandler coroutineExceptionHandler = (ExceptionHandler) coroutineContext.get(ExceptionHandlerKey.INSTANCE);
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException(throwable2, coroutineContext);
                return;
            }
        } catch (Throwable th) {
            // When the handler throws something new, that error is wrapped and the original is
            // attached as suppressed. If it rethrows the same object, the original is passed on
            // unchanged.
            if (throwable2 != th) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", th);
                ExceptionsKt.addSuppressed(runtimeException, throwable2);
                throwable2 = runtimeException;
            }
            UncaughtExceptions.handle(throwable2, coroutineContext);
            return;
        }
        // Reached when the context has no handler.
        UncaughtExceptions.handle(throwable2, coroutineContext);
    }
}
