/*
 * Coroutine exception handler stored in a context under ExceptionHandlerKey. For each exception it
 * first runs ResponseUtils.suppressEmptyResult with an ActionInvoker9 built from the scope and
 * context holder. It then forwards to the handler found in the holder's extra context, otherwise
 * to the one in its parent context, and rethrows when neither exists.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ExceptionHandlerElement2 extends AbstractCoroutineContextElement implements ExceptionHandler {
    public final ExecutionScope scope;
    public final LazyContextHolder context;

    public ExceptionHandlerElement2(ExecutionScope executionScope, LazyContextHolder coroutineContext) {
        super(ExceptionHandlerKey.INSTANCE);
        this.scope = executionScope;
        this.context = coroutineContext;
    }

    @Override
    public void handleException(Throwable exception, CoroutineContext coroutineContext) {
        ResponseUtils.suppressEmptyResult(exception, new ActionInvoker9(this.scope, this.context, (byte) 11));
        ExceptionHandler extraHandler = (ExceptionHandler) this.context.extraContext.get(ExceptionHandlerKey.INSTANCE);
        if (extraHandler != null) {
            extraHandler.handleException(exception, coroutineContext);
            return;
        }
        ExceptionHandler parentHandler = (ExceptionHandler) this.context.parentContext.get(ExceptionHandlerKey.INSTANCE);
        if (parentHandler != null) {
            parentHandler.handleException(exception, coroutineContext);
        } else {
            // sneakyThrow always throws; its declared return type only lets the call follow the
            // throw keyword.
            throw sneakyThrow(exception);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
