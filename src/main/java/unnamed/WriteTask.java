/*
 * Adapts a WriteCallback onto a suspended continuation: resume() completes it with
 * WriteResults.SUCCESS, and resume(th) completes it with a failure when th is non-null. When the
 * io.ktor.development property is true, construction also records a Throwable so
 * getCreationTrace() can return the creation stack; otherwise it returns null.
 */
package unnamed;

import kotlin.ExceptionsKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.text.CharsKt;

public final class WriteTask implements WriteCallback {

    public final i33 continuation;

    public Throwable creationTrace;

    public WriteTask(i33 continuation) {
        this.continuation = continuation;
        String property = System.getProperty("io.ktor.development");
        if (property != null ? Boolean.parseBoolean(property) : false) {
            // Labels the trace with the continuation's hash in hex; for example, 255 gives
            // "WriteTask 0xff".
            String num = Integer.toString(continuation.hashCode(), CharsKt.checkRadix(16));
            num.getClass();
            Throwable th = new Throwable("WriteTask 0x".concat(num));
            ExceptionsKt.stackTraceToString(th);
            this.creationTrace = th;
        }
    }

    @Override
    public final void resume(Throwable th) {
        Continuation current = getContinuation();
        Object result = th != null ? Result.constructor_impl(ResultKt.createFailure(th)) : WriteResults.SUCCESS;
        ((i33) current).resumeWith(result);
    }

    @Override
    public final void resume() {
        getContinuation().resumeWith(WriteResults.SUCCESS);
    }

    @Override
    public final Throwable getCreationTrace() {
        return this.creationTrace;
    }

    public final Continuation getContinuation() {
        return this.continuation;
    }
}
