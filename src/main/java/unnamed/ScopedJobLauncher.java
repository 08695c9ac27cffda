/*
 * Runs one coroutine block at a time in its own scope, driven by the start, stop and reset
 * callbacks. The object is also the exception handler element of that scope, because the scope is
 * built from the given context plus this object. The job field holds the single running job. Each
 * start replaces it, and each stop or reset cancels it and clears it to null.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ScopedJobLauncher implements StateListener, ExceptionHandler {
    public final AppCoroutineScope scope;
    public Job job;
    public final CoroutineContext context;
    public final Function2 block;

    public ScopedJobLauncher(final CoroutineContext context, final Function2 block) {
        this.context = context;
        this.block = block;
        // Adding this object to the context puts it in the ExceptionHandlerKey slot of the scope,
        // so handleException is the handler that scope's context holds.
        this.scope = CoroutineScopes.createScope(context.plus(this));
    }

    @Override
    public void handleException(final Throwable t, final CoroutineContext coroutineContext) {
        final ExceptionContextElement element = (ExceptionContextElement) coroutineContext.get(ExceptionContextElement.KEY);
        // When the failing coroutine's context carries an ExceptionContextElement, it is passed to
        // suppressEmptyResult first. The handler lookup below runs in either case.
        if (element != null) {
            ResponseUtils.suppressEmptyResult(t, new ScopeExceptionAction(element, this, (byte) 11));
        }
        // The lookup uses the constructor's context, which does not contain this object. A
        // caller-supplied handler therefore gets the error without this method calling itself.
        // Without one, the throwable is rethrown unchanged.
        final ExceptionHandler exceptionHandler = (ExceptionHandler) this.context.get(ExceptionHandlerKey.INSTANCE);
        if (exceptionHandler != null) {
            exceptionHandler.handleException(t, coroutineContext);
            return;
        }
        throw sneakyThrow(t);
    }

    @Override
    public void onStart() {
        final CoroutineJob job = this.job;
        if (job != null) {
            // Starting while a job is still running cancels the old job first, so at most one
            // block runs per launcher.
            job.cancel(CancellationUtils.newCancellationException("Old job was still running!", null));
        }
        this.job = CoroutineLauncher.startUndispatched$default(this.scope, null, this.block, 3);
    }

    @Override
    public void onStop() {
        final CoroutineJob job = this.job;
        if (job != null) {
            // Stop and reset behave the same: cancel any running job, then drop the reference so
            // the next start launches fresh.
            job.cancelInternal(new CancellationReason((byte) 1));
        }
        this.job = null;
    }

    @Override
    public void onReset() {
        final CoroutineJob job = this.job;
        if (job != null) {
            job.cancelInternal(new CancellationReason((byte) 1));
        }
        this.job = null;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        // Returning ExceptionHandlerKey places this element in the same slot that handleException
        // reads from the constructor's context.
        return ExceptionHandlerKey.INSTANCE;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext other) {
        return CoroutineContext.Element.DefaultImpls.plus(this, other);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
